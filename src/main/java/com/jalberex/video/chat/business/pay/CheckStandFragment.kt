/*
 * Checkout screen for the order held in PayManager. initView fills in the product name, amount and
 * title, lists the order's payment channels through PayTypeAdapter, and sends the pay button to
 * PayManager.requestPayOrder with the injected RechargeViewModel. Picking a channel writes it to
 * PayManager.prePayInfo.channel and shows or hides the Google tip and the PIX tips. Every activity
 * result is passed to GooglePayFactory. Those with REQUEST_CODE_PAY are parsed as a JSON
 * PayOtherResult, tracked, and routed to the payment status page. An "event_name_pay_success"
 * event closes the host activity.
 */
package com.jalberex.video.chat.business.pay

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.adapter.PayTypeAdapter
import com.jalberex.video.chat.business.pay.vo.PayOtherResult
import com.jalberex.video.chat.business.pay.vo.PayTypeEntity
import com.jalberex.video.chat.business.pay.vo.PayTypeEnum
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.databinding.FragmentCheckstandLayoutBinding
import com.jalberex.video.chat.util.JumpUtils
import com.quavalin.googlepayutils.GooglePayUtilsConfig
import com.quavalin.ppgooglepay.GooglePayFactory
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.ActivityHelper
import javax.inject.Inject
import unnamed.EnvironmentUrls
import unnamed.OnItemClickListener
import unnamed.BuriedPointManager
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 结算页面
 */
@NBSInstrumented
class CheckStandFragment : BaseSimpleFragment<FragmentCheckstandLayoutBinding>(),
    OnItemClickListener<PayTypeEntity> {

    /**
     * This must be injected before the pay button is tapped, because requestPayOrder receives it.
     */
    @Inject
    lateinit var vm: RechargeViewModel
    /**
     * The same lazily created instance serves the RecyclerView and the position lookups in
     * onItemClick.
     */
    val adapter: PayTypeAdapter by lazy {
        PayTypeAdapter()
    }


    @NBSInstrumented
    class TermsClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget, this)
            JumpUtils.openWebPage(EnvironmentUrls.getUserProtocolUrl())

            NBSActionInstrumentation.onClickEventExit()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false

        }

    }

    private fun setupAgreementText() {
        val builder = SpannableStringBuilder()
        val termsText = getString(R.string.user_proto)
        val string = getString(R.string.vip_dialog_subject_tips2)
        // A format failure is logged and leaves the content empty, so the agreement view shows
        // nothing.
        val content = try {
            String.format(string, termsText)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }

        // The formatted text must contain termsText word for word. Otherwise start is -1, and the text
        // shows without the spans below.
        val start: Int = content.indexOf(termsText, 0, false)
        builder.append(content)

        if (start >= 0) {
        // The three spans cover [start, start + termsText.length). For content "Agree to Terms"
        // and termsText "Terms", that is 9 to 14.
        builder.setSpan(TermsClickSpan(), start, start + termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, start + termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), start, start + termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // A transparent highlight keeps tapping the link from painting a background behind it.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.text = builder
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_checkstand_layout
    }

    override fun onEmptyHook() {

    }

    private fun refreshGoogleTipVisibility() {
        try {
            // The tip shows only when the selected channel equals GOOGLE's realName and the pay
            // type value is "vip". Any exception, such as requireView being called with no view,
            // is logged and the view is left as it was.
            val showGoogleTip: Boolean = PayTypeEnum.GOOGLE.realName() == PayManager.prePayInfo.channel && PayManager.payType.value == "vip"
            if (showGoogleTip) {
                requireView().findViewById<TextView>(ResourceIds.ViewIds.PB).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(ResourceIds.ViewIds.PB).visibility = View.GONE
            }

        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

    }

    override fun initView() {
        // The arrival event carries "1" for VIP and "2" for any other pay type.
        val type = if (PayManager.isVip()) "1" else "2"
        BuriedPointManager.track("payment_channel_arrive", type, stat = PayManager.payStat)
        binding.titleBar.toolbar.setNavigationOnClickListener {
            lifecycleActivity?.finish()
        }

        binding.tvProductName.text = PayManager.getProductName()
        PayManager.baseMoney?.toInt()
        // 展示应该付多少钱
        try {
            binding.tvMoney.text = PayManager.getMoneyString().toString()
        } catch (e: Exception) {
            PPLog.e(TAG, e.toString())
        }

        val title =
            binding.titleBar.tvTitle.context.resources.getString(if (PayManager.isVip()) R.string.mine_vip_central else R.string.mine_diamond)
        binding.titleBar.tvTitle.text = title
        val rv = binding.rvPayType

        adapter.setItemClickListenerNonNull(this)


        // Each product option becomes a PayTypeEntity of its channel, img1 and channelDescription.
        // If productInfoEntity or pList is null, null is passed to replaceItems.
        adapter.replaceItems(PayManager.prePayInfo.productInfoEntity?.pList?.map { originData -> PayTypeEntity(originData.channel, originData.img1, originData.channelDescription) })

        with(rv) {
            adapter = this@CheckStandFragment.adapter
            layoutManager = LinearLayoutManager(this.context)
            isNestedScrollingEnabled = false
        }

        // Only the first item is checked, setting the PIX tips for the entry listed first before
        // any click; an empty list leaves pixTips as laid out.
        if (adapter.items.isNotEmpty()) {
            val defaultItem = adapter.items[0] as PayTypeEntity
            if (defaultItem.channel == PIX_CHANNEL) {
                binding.pixTips.visibility = View.VISIBLE
            } else {
                binding.pixTips.visibility = View.GONE
            }
        }
        binding.btnPay.setOnClickListener {
            PayManager.requestPayOrder(vm, this, false)

        }
        setupAgreementText()
        // The observer is tied to this fragment's lifecycle, and the event payload is ignored.
        LiveEventBus.get("event_name_pay_success", String::class.java).observe(this) { s ->
            lifecycleActivity?.finish()
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        // Once init finishes, "refresh" is posted to MemberCenterFragment.refreshEvent.
        MemberCenterFragment.refreshEvent.value = "refresh"
    }

    override fun onItemClick(view: View, item: PayTypeEntity, position: Int) {
        // The channel must be stored before refreshGoogleTipVisibility, because that method reads
        // it from prePayInfo.
        PayManager.prePayInfo.channel = item.channel
        refreshGoogleTipVisibility()
        adapter.selectedPosition = position
        if ((adapter.items[position] as PayTypeEntity).channel == PIX_CHANNEL) {
            binding.pixTips.visibility = View.VISIBLE
        } else {
            binding.pixTips.visibility = View.GONE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for every request code go to GooglePayFactory before this fragment checks for
        // its own code.
        GooglePayFactory.getInstance().onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PAY) {
            PPLog.d(TAG, "resultCode:" + resultCode)
            // A resultCode of 0 (Activity.RESULT_CANCELED) is tracked as stat 3 and opens no
            // status page.
            if (resultCode == 0) {
                BuriedPointManager.track("ptm_result", stat = 3)
            } else {
                if (data != null) {
                    try {
                        // With no "response" extra, the merchant message is toasted if present and
                        // the method returns. That skips tracking, the status page and the detail
                        // log below.
                        val result: String = data.getStringExtra("response") ?: run {
                            data.getStringExtra("nativeSdkForMerchantMessage")?.also {
                                lifecycleActivity?.let { act ->
                                    Toast.makeText(act, it, Toast.LENGTH_SHORT).apply { show() }

                                }
                            }
                            return
                        }
                        // 处理返回信息
                        val otherResult = NBSGsonInstrumentation.fromJson(Gson(), result, PayOtherResult::class.java)
                        // Only RESPCODE "01" takes the success path: user info is refreshed, a
                        // success toast is posted to the main thread, stat 1 is tracked, and the
                        // status page opens with payStatus "1".
                        if (otherResult.getRESPCODE() == "01") {
                            GooglePayUtilsConfig.get().updateUserInfo({
                                appExecutors.mainThread().execute {
                                    lifecycleActivity?.let {
                                        Toast.makeText(it, R.string.recharge_success, Toast.LENGTH_SHORT).apply { show() }
                                    }

                                }

                            })
                            BuriedPointManager.track("ptm_result", stat = 1)
                            JumpUtils.openPaymentStatus(PayManager.paymentResult.apply { payStatus = "1" })
                        } else {
                            // Any other response code is tracked as stat 2, toasts the merchant
                            // message if present, and opens the status page with payStatus "2".
                            BuriedPointManager.track("ptm_result", stat = 2)

                            data.getStringExtra("nativeSdkForMerchantMessage")?.also {
                                lifecycleActivity?.let { act ->
                                    Toast.makeText(act, it, Toast.LENGTH_SHORT).apply { show() }

                                }
                            }
                            JumpUtils.openPaymentStatus(PayManager.paymentResult.apply { payStatus = "2" })

                        }
                        PPLog.d(TAG, otherResult.toString())

                    } catch (e: Exception) {
                        // Parse failures land here too, including a null result from Gson making
                        // getRESPCODE throw. Each failure is tracked as stat 4 and reported as
                        // payStatus "2".
                        BuriedPointManager.track("ptm_result", stat = 4)

                        data.getStringExtra("nativeSdkForMerchantMessage")?.also {
                            lifecycleActivity?.let { act ->
                                Toast.makeText(act, it, Toast.LENGTH_SHORT).apply { show() }
                            }
                        }
                        JumpUtils.openPaymentStatus(PayManager.paymentResult.apply { payStatus = "2" })

                    }
                    // Both raw extras are logged after the success, failure and exception branches
                    // alike.
                    PPLog.detail(TAG,
                        "${data.getStringExtra("nativeSdkForMerchantMessage")}${data.getStringExtra("response")}")
                } else {
                    // A result with no Intent is tracked as stat 4, shows the generic failure
                    // toast, and opens the status page with payStatus "2".
                    BuriedPointManager.track("ptm_result", stat = 4)

                    lifecycleActivity?.let {
                        Toast.makeText(it, R.string.recharge_fail, Toast.LENGTH_SHORT).apply { show() }
                    }

                    PPLog.d(TAG, "PTM返回内容为空")
                    JumpUtils.openPaymentStatus(PayManager.paymentResult.apply { payStatus = "2" })
                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The tip is recomputed from PayManager's current state on every resume.
        refreshGoogleTipVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.let {
            // setupActivity runs on the host activity each time this fragment's view is created.
            ActivityHelper.setupActivity(it)
        }
    }

    companion object Launcher {
        val REQUEST_CODE_PAY: Int = 5001        //PTM 支付结果回调
        val TAG = "PAYMENT_CHECKSTANDFRAGMENT"
        val PIX_CHANNEL = "pagsmile_pix"
        /**
         * REQ_CODE is an alias of REQUEST_CODE_PAY, and launcher returns this companion object
         * itself.
         */
        val REQ_CODE: Int get() = REQUEST_CODE_PAY
        val launcher: Launcher get() = this
        fun getPixChannel() = PIX_CHANNEL


        fun newInstance(): CheckStandFragment {
            return CheckStandFragment()
        }
    }

}
