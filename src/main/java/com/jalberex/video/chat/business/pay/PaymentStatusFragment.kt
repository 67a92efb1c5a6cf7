/*
 * Shows how a payment turned out, using a PaymentResultEntity passed in the arguments. On success,
 * initView posts the pay-success event that closes MemberCenterFragment's activity, logs an
 * analytics event and calls PayManager's VIP and diamond reward hooks. Otherwise it only logs a
 * failure event. Whether bindPhoneTip is visible depends on success and on whether the user
 * already has a bound phone. That visibility then sets the bottom colour, the action button's text
 * and what the button does, so it has to be set before those lines run.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import android.view.View
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.pay.vo.PaymentResultEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentPayStatusBinding
import com.jalberex.video.chat.util.JumpUtils
import unnamed.ResourceUtils
import com.jalberex.video.chat.util.UiExtends
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.Analytics
import com.jalberex.video.chat.base.lifecycleActivity

class PaymentStatusFragment : BaseSimpleFragment<FragmentPayStatusBinding>() {
    /**
     * Stays null when no argument was passed, and every check below treats null as a failed
     * payment.
     */
    var paymentResult: PaymentResultEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_status
    }

    override fun initView() {
        val arguments = arguments
        paymentResult = arguments?.getParcelable(BUNDLE_KEY_PAYMENT_ENTITY)

        // 埋点
        if (paymentResult != null && paymentResult!!.isPaySuccess) {
            // 使用 LiveEventBus 发送支付成功消息
            LiveEventBus.get<String>("event_name_pay_success").post("success")

            Analytics.logEvent(
                "pay_success_arrive"
            )
            // Reached only on success. A null entity goes to the failure branch.
            PayManager.postVipSuccessEvent()
            PayManager.checkDiamondMarketingReward()

        } else {
            Analytics.logEvent(
                "pay_fail_arrive"
            )
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationBack)
        binding.toolbarLayout.toolbarTitle.text =
            binding.toolbarLayout.toolbarTitle.context.resources.getString(R.string.payment_status_pay_title)
        binding.setEntity(paymentResult)
        val processFormat = ResourceUtils.getString(R.string.payment_status_pay_process)
        // If formatting throws, the error is logged and the text is left empty instead of crashing
        // the screen.
        binding.tvProcess.text = try {
            String.format(
                processFormat,
                paymentResult?.getProductDescription()
            )
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }
        binding.serviceLink.setOnClickListener(this::onDoneClicked)

        // The phone-binding tip can show only on success, and only when no phone is bound yet.
        if (paymentResult != null && paymentResult!!.isPaySuccess) {
            binding.failTips.visibility = View.GONE
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_perfect_complete)
            binding.tvStatus.setText(R.string.payment_status_success)
            binding.orderInfo.visibility = View.VISIBLE
            binding.productLabel.visibility = View.VISIBLE
            binding.tvProcess.visibility = View.VISIBLE
            binding.bindPhoneTip.visibility =
                if (UserConfig.hasBoundPhone()) View.GONE else View.VISIBLE
        } else {
            binding.failTips.visibility = View.VISIBLE
            binding.ivStatus.setBackgroundResource(R.mipmap.im_false)
            binding.tvStatus.setText(R.string.recharge_fail)
            binding.orderInfo.visibility = View.GONE
            binding.productLabel.visibility = View.GONE
            binding.tvProcess.visibility = View.GONE
            binding.bindPhoneTip.visibility = View.GONE
        }
        // White when the tip is hidden, which includes every failure case.
        binding.bottomBackground.setBackgroundColor(
            binding.bottomBackground.context.resources.getColor(
                if (binding.bindPhoneTip.visibility == View.GONE)
                    R.color.white
                else
                    R.color.shallow_reminder_text_bg
            )
        )
        binding.btnAction.text = getString(
            if (binding.bindPhoneTip.visibility == View.GONE)
                R.string.payment_status_pay_to_finish
            else
                R.string.payment_status_pay_to_bind
        )

        // The binding is passed in so the handler can read the tip's visibility at click time.
        binding.btnAction.setOnClickListener { onBindClicked(binding, it) }
    }

    private fun onNavigationBack(view: View) {
        this.lifecycleActivity?.finish()
    }

    private fun onDoneClicked(view: View) {
        JumpUtils.openSignedWebPage()
    }

    /**
     * When the tip is visible, this opens phone login with bind set to true. In every case the
     * current activity is finished afterward.
     */
    private fun onBindClicked(binding: FragmentPayStatusBinding, view: View) {
        if (binding.bindPhoneTip.visibility == View.VISIBLE) {
            val bundle = Bundle()
            bundle.putBoolean("bind", true)
            UiExtends.startFragmentActivityWithBundleAndFinish(this, PhoneRegisterLoginActivity::class.java, bundle)
        }
        lifecycleActivity?.finish()
    }

    override fun onEmptyHook() {
    }

    companion object {
        const val FRAGMENT_TAG: String = "payment_status_fragment"
        /**
         * PaymentStatusActivity uses this same key for the Intent extra and for the fragment
         * argument.
         */
        const val BUNDLE_KEY_PAYMENT_ENTITY: String = "bundle_key_payment_entity"

        fun newInstance(): PaymentStatusFragment {
            return PaymentStatusFragment()
        }
    }
}
