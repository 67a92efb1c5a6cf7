/*
 * Shows a checkout screen for one product: its name, its price, a two-column grid of pay channels
 * taken from PayManager's pre-pay info, and an agreement line with a tappable user-protocol link.
 * Tapping a channel writes it back into that shared pre-pay info, and the Pix tips, the DC_SUB
 * bank-list popup and the VIP tips all follow that choice. The pay button hands the order request
 * to PayManager, together with the view model and this fragment. Results come back through
 * onActivityResult under REQUEST_CODE_PAY, where each outcome is tracked with a payStat code and
 * opens the payment status page. A pay-success event on LiveEventBus closes the host activity.
 */
package com.jalberex.video.chat.business.pay

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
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
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.adapter.DiamondDecoration
import com.jalberex.video.chat.business.pay.adapter.PayTypeForSubAdapter
import com.jalberex.video.chat.business.pay.pops.SubBankListDialog
import com.jalberex.video.chat.business.pay.vo.PayOtherResult
import com.jalberex.video.chat.business.pay.vo.PayTypeEntity
import com.jalberex.video.chat.business.pay.vo.PayTypeEnum
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.databinding.FragmentCheckstandNewLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.fragmentDpToPx
import com.jalberex.video.chat.util.getFragmentScreenWidth
import com.quavalin.googlepayutils.GooglePayUtilsConfig
import com.quavalin.ppgooglepay.GooglePayFactory
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.EnvironmentUrls
import unnamed.OnItemClickListener
import unnamed.PopupBuilder
import javax.inject.Inject


@NBSInstrumented
class CheckStandNewStyleFragment : BaseSimpleFragment<FragmentCheckstandNewLayoutBinding>(),
    OnItemClickListener<PayTypeEntity> {

    companion object {

        private const val TAG = "PAYMENT_CHECKSTANDFRAGMENT"

        /**
         * Only results with this request code are handled in onActivityResult; getRequestCode
         * exposes the same value to callers.
         */
        private const val REQUEST_CODE_PAY = 5001

        fun getTag() = TAG

        fun newInstance() = CheckStandNewStyleFragment()

        fun getRequestCode() = REQUEST_CODE_PAY
    }

    /**
     * Passed to PayManager.requestPayOrder on every pay click, so it must be injected before the
     * button can be pressed, or the lateinit access throws.
     */
    @Inject
    lateinit var vm: RechargeViewModel

    /**
     * Created on first use in initView, then reused by onItemClick to redraw the grid after a
     * selection.
     */
    val payAdapter: PayTypeForSubAdapter by lazy { PayTypeForSubAdapter() }

    /**
     * Builds the agreement line by formatting the tips string with the protocol title, then
     * styling only the protocol's span as a bold, accent-coloured link that opens the protocol
     * page.
     */
    private fun setupAgreementText() {
        val spannableStr = SpannableStringBuilder()
        val vipProtocol = getString(R.string.user_proto)
        val itemTips = getString(R.string.vip_dialog_subject_tips2)
        // If formatting throws, an empty string is appended instead and the protocol text is not
        // found, so no span is added. Example: tips "Agree to %s" and protocol "Terms" give "Agree
        // to Terms", index 9, and spans over 9..14.
        val index = try {
            String.format(itemTips, vipProtocol)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }.also {
                spannableStr.append(it)
            }.indexOf(vipProtocol)
        // A negative index means the protocol title is absent from the text, and spanning from it
        // would be out of range.
        if (index >= 0) {
        spannableStr.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.openWebPage(EnvironmentUrls.getUserProtocolUrl())
                }

                // Removing the underline leaves bold and the accent colour as the only link marks.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            index,
            index + vipProtocol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStr.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + vipProtocol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStr.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)),
            index,
            index + vipProtocol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        }
        // A transparent highlight stops a coloured block from flashing over the link when it is
        // tapped.
        binding.agreementText.highlightColor = Color.TRANSPARENT
        binding.agreementText.text = spannableStr
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The event payload is ignored; any success event simply closes the host activity.
     */
    private fun onPaySuccess(result: String) {
        activity?.finish()
    }

    override fun initView() {
        // Arrival is tracked with "1" for VIP and "2" otherwise, along with PayManager's current
        // payStat.
        BuriedPointManager.track(
            "payment_channel_arrive",
            if (PayManager.isVip()) {
                "1"
            } else {
                "2"
            },
            payStat = PayManager.getPayStat()
        )
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.productName.text = PayManager.getProductName()
        // A missing base money is shown as 0, and a formatting failure is only logged, which
        // leaves the price text unchanged.
        val payMoney = PayManager.getBaseMoney() ?: 0L
        try {
            binding.productPrice.text = PayManager.getCurrencySymbol() + AppUtils.formatAmount(payMoney)
        } catch (e: Exception) {
            PPLog.e(TAG, e.toString())
        }


        // The title follows the same VIP check as the tracking above: VIP central for VIP,
        // diamonds otherwise.
        binding.toolbarLayout.toolbarTitle.text = binding.toolbarLayout.toolbarTitle.context.resources.getString(
            if (PayManager.isVip()) {
                R.string.mine_vip_central
            } else {
                R.string.mine_diamond
            }
        )
        binding.payTypeList.apply {
            payAdapter.setItemClickListenerNonNull(this@CheckStandNewStyleFragment)
            // Each product pList entry is copied into a PayTypeEntity with only channel, image and
            // description; a null productInfoEntity or pList yields null here.
            val payMethods = PayManager.getPrePayInfo().productInfoEntity?.run {
                pList?.map {
                    PayTypeEntity(
                        channel = it.channel,
                        img1 = it.img1,
                        channelDescription = it.channelDescription
                    )
                }
            }
            payAdapter.replaceItems(payMethods)
            adapter = payAdapter
            // Two columns; onItemClick relies on this, treating even positions as the left column.
            layoutManager = GridLayoutManager(context, 2)
        }
        binding.payTypeList.isNestedScrollingEnabled = false

        // The first channel decides the initial Pix tips state; with no channels, the layout's
        // default visibility stays.
        if (payAdapter.items.isNotEmpty()) {
            if (payAdapter.items[0].channel == CheckStandFragment.getPixChannel()) {
                binding.pixTips.setVisibility(View.VISIBLE)
            } else {
                binding.pixTips.setVisibility(View.GONE)
            }
        }

        binding.payTypeList.addItemDecoration(
            DiamondDecoration(
                AppUtils.spacing(6),
                AppUtils.spacing(6)
            )
        )

        binding.payButton.setOnClickListener {
            PayManager.requestPayOrder(
                vm,
                this@CheckStandNewStyleFragment,
                isError = false
            )
        }

        setupAgreementText()

        // Observed with this fragment as lifecycle owner, so events only reach it while it is
        // active.
        LiveEventBus
            .get("event_name_pay_success", String::class.java)
            .observe(this){
                onPaySuccess(it)
            }
    }

    override fun onPostInit() {
        super.onPostInit()
        // Pushes "refresh" to the member centre's shared status once setup is done.
        MemberCenterFragment.getStatusLiveData().value = "refresh"
    }

    override fun onItemClick(view: View, item: PayTypeEntity, position: Int) {
        // The choice is stored in the shared pre-pay info, and every cell is rebound afterwards.
        PayManager.getPrePayInfo().channel = item.channel
        payAdapter.notifyDataSetChanged()

        if (item.channel == PayTypeEnum.DC_SUB.realName()) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            PopupBuilder.Builder(context)
                .setAnchorX(
                    if (position % 2 == 0) {
                        location[0]
                    } else {
                        getFragmentScreenWidth() - fragmentDpToPx(288)
                    }
                )
                .setAnchorY(location[1] + fragmentDpToPx(64))
                .setContentView(
                    SubBankListDialog(
                        view.context,
                        position % 2 == 0
                    )
                )
                .show()
        }

        if (item.channel == CheckStandFragment.getPixChannel()) {
            binding.pixTips.setVisibility(View.VISIBLE)
        } else {
            binding.pixTips.setVisibility(View.GONE)
        }
        updateVipVisibility()
    }

    /**
     * 支付返回
     */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to GooglePayFactory first; only REQUEST_CODE_PAY is handled
        // further here.
        super.onActivityResult(requestCode, resultCode, data)
        GooglePayFactory.getInstance().onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PAY) {
            PPLog.d(TAG, "resultCode:$resultCode")
            // A result code of 0 (RESULT_CANCELED) is tracked as payStat 3, with no toast or
            // status page.
            if (resultCode == 0) {
                BuriedPointManager.track("ptm_result", payStat = 3)
            } else if (data != null) {
                try {
                    val response = data.getStringExtra("response")
                    // Without a response extra, only the merchant message is toasted. The early
                    // return skips tracking, the status page and the detail log below.
                    if (response == null) {
                        val mainMessage = data.getStringExtra("nativeSdkForMerchantMessage")
                        if (mainMessage != null) {
                            activity?.let {
                                Toast.makeText(it, mainMessage, Toast.LENGTH_SHORT).apply {
                                    show()
                                }
                            }
                        }
                        return
                    }
                    // Any parse failure, or a null result, lands in the catch below as payStat 4.
                    val payOtherResult = Gson().fromJson(response, PayOtherResult::class.java)
                    // Only RESPCODE "01" counts as success; every other code is tracked as payStat
                    // 2 and opens the status page with "2".
                    if ("01" == payOtherResult.RESPCODE) {
                        GooglePayUtilsConfig.get().updateUserInfo({
                            // The toast is posted to the main executor so that it is shown from
                            // the main thread, whichever thread runs the update callback.
                            appExecutors.mainExecutor.execute {
                                activity?.let {
                                    Toast.makeText(it, R.string.recharge_success, Toast.LENGTH_SHORT).apply {
                                        show()
                                    }
                                }
                            }
                        })
                        BuriedPointManager.track("ptm_result", payStat = 1)
                        //支付成功
                        JumpUtils.openPaymentStatus(
                            paymentResultEntity = PayManager.getPaymentResult().apply {
                                payStatus = "1"
                            }
                        )
                    } else {
                        //支付失败
                        BuriedPointManager.track("ptm_result", payStat = 2)
                        val mainMessage = data.getStringExtra("nativeSdkForMerchantMessage")
                        if (mainMessage != null) {
                            activity?.let {
                                Toast.makeText(it, mainMessage, Toast.LENGTH_SHORT).apply {
                                    show()
                                }
                            }
                        }
                        JumpUtils.openPaymentStatus(
                            paymentResultEntity = PayManager.getPaymentResult().apply {
                                payStatus = "2"
                            }
                        )
                    }
                    PPLog.d(TAG, payOtherResult.toString())
                } catch (e: Exception) {
                    // Errors are reported like a failed payment: merchant message toast and status
                    // "2", but tracked as payStat 4.
                    BuriedPointManager.track("ptm_result", payStat = 4)
                    val message = data
                        .getStringExtra("nativeSdkForMerchantMessage")
                    if (message != null) {
                        activity?.let { activity ->
                            Toast.makeText(
                                activity,
                                message,
                                Toast.LENGTH_SHORT
                            ).apply {
                                show()
                            }
                        }
                    }
                    JumpUtils.openPaymentStatus(
                        paymentResultEntity = PayManager.getPaymentResult().apply {
                            payStatus = "2"
                        }
                    )
                }
                // Both extras are logged together; a missing one shows up as "null" in the
                // concatenation.
                PPLog.detail(
                    TAG,
                    data.getStringExtra("nativeSdkForMerchantMessage") +
                        data.getStringExtra("response")
                )
            } else {
                // A non-cancel result with no data is treated as a failure.
                BuriedPointManager.track("ptm_result", payStat = 4)
                activity?.let { activity ->
                    Toast.makeText(
                        activity,
                        R.string.recharge_fail,
                        Toast.LENGTH_SHORT
                    ).apply { show() }
                }
                PPLog.d(TAG, "PTM返回内容为空")
                JumpUtils.openPaymentStatus(
                    paymentResultEntity = PayManager.getPaymentResult().apply {
                        payStatus = "2"
                    }
                )
            }
        }
    }

    /**
     * The Google VIP tips show only when the selected channel is GOOGLE and the pay type is "vip".
     */
    private fun updateVipVisibility() {
        try {
            if (PayTypeEnum.GOOGLE.realName() == PayManager.getPrePayInfo().channel &&
                PayManager.getPayType().value == "vip"
            ) {
                // The !! throws when the view or the tips view is missing; that exception is
                // caught and logged below, so visibility is simply left unchanged.
                view?.findViewById<TextView>(ResourceIds.ViewIds.googleVipTips)!!.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextView>(ResourceIds.ViewIds.googleVipTips)!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    /**
     * Rechecked on every resume, since the channel or pay type may have changed while the fragment
     * was in the background.
     */
    override fun onResume() {
        super.onResume()
        updateVipVisibility()
    }

    override fun getLayoutId(): Int = R.layout.fragment_checkstand_new_layout

    override fun onEmptyHook() = Unit
}
