/*
 * Shows the diamond product list inside a dialog-styled host activity, tagged with a channel id
 * passed through newInstance. initView wires up the balance observer, the product adapter and the
 * product load. onViewCreated turns the host window into a centered transparent panel and slides
 * the content in. Product results from rechargeVM.diamondProducts reach handleProductState, which
 * fills the adapter or closes on error. The close button, the back button, a load error and any
 * pay-success event all end the host activity.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentDiamondDialogBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.getFragmentScreenHeight
import com.jalberex.video.chat.util.getScreenHeight
import com.jalberex.video.chat.util.getScreenWidth
import com.jalberex.video.chat.util.setVisibleOrGone
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.BuriedPointManager
import unnamed.DiamondProductAdapter
import unnamed.animSet
import javax.inject.Inject

class DiamondDialogFragment : BaseSimpleFragment<FragmentDiamondDialogBinding>() {

    /**
     * This is an instance field, yet newInstance can read it because the apply block there runs
     * with the new fragment as receiver.
     */
    val channelIdKey = "channel_id"

    @Inject
    lateinit var rechargeVM: RechargeViewModel

    /**
     * Built on first use, which also fires the arrival tracking event once; it reads binding, so
     * the first access must come after the view exists.
     */
    private val adapter by lazy {
        // getInt yields 0 for a missing key, so 401 applies only when no arguments bundle was set
        // at all.
        val channelId = arguments?.getInt(channelIdKey) ?: 401
        BuriedPointManager.track("intercept_arrive", "2",
            channelId = channelId
        )
        DiamondProductAdapter(this, rechargeVM, binding.rvDiamond, channelId)
    }


    companion object {
        fun newInstance(channelId: Int): DiamondDialogFragment {
            return DiamondDialogFragment().apply {
               arguments = Bundle().apply {
                   putInt(channelIdKey, channelId)
               }
            }
        }
    }

    /**
     * Fills whichever balance layout matches the text direction and hides the other, so exactly
     * one of the two is visible after each update.
     */
    private fun updateBalance(balance: Long?) {
        if (AppUtils.isRtl()){
            binding.rtlDiamondBalanceLayout.tvBalance.text = balance.toString()
            binding.rtlDiamondBalanceLayout.root.setVisibleOrGone(true)
            binding.diamondBalanceLayout.root.setVisibleOrGone(false)

        }else{
            binding.diamondBalanceLayout.tvBalance.text = balance.toString()
            binding.diamondBalanceLayout.root.setVisibleOrGone(true)
            binding.rtlDiamondBalanceLayout.root.setVisibleOrGone(false)
        }
    }

    override fun initView() {

        UserConfig.getAssetDiamondLiveData().observe(this) { balance ->
            updateBalance(balance)
        }

        // Touching adapter here creates it, so the tracking event in its initializer runs before
        // the products load.
        adapter.refresh()

        binding.ivClose.setOnClickListener { onCloseClicked(it) }

        rechargeVM.loadDiamondProducts()

        rechargeVM.diamondProducts.observe(this) { stat ->
            handleProductState(stat)
        }

        LiveEventBus.get<Any>("event_name_pay_success").observe(this) {
            onPaymentSuccess(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not once, so the pay type is DIAMOND again whenever this screen
        // returns to the front.
        PayManager.setPayType(PayManager.PayType.DIAMOND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reshapes the host activity window into a dialog: tapping outside finishes it, and the
        // window is centered, as tall as the screen and as wide as the screen minus 40 dp.
        activity?.apply {
            this.setFinishOnTouchOutside(true)
            this.window.let { dialogWindow ->
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                val lp = dialogWindow.attributes
                lp.gravity = Gravity.CENTER
                lp.width = getScreenWidth(this) - AppUtils.dpToPx(40)
                lp.height = getScreenHeight(this)
                dialogWindow.attributes = lp
            }
        }
        // Slides the content up from the bottom of the screen
        val enterAnim by lazy {
            animSet {
                anim {
                    // Starts one fragment-screen height below its resting place and ends at 0; the
                    // overshoot interpolator with tension 1.0 lets it pass 0 briefly before
                    // settling, over 360 ms.
                    setFloatValues(getFragmentScreenHeight().toFloat(), 0f)
                    addUpdateListener { binding.contentLayout.translationY = it as Float }
                }
                setInterpolator(OvershootInterpolator(1.0f))
                duration = 360
            }
        }
        enterAnim.start()

        binding.ivBack.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View?) {
        activity?.finish()
    }

    private fun onCloseClicked(v: View) {
        activity?.finish()
    }

    /**
     * Only ApiResponse and ApiError change anything, and any other state leaves the list as it is;
     * an error shows a short system-error toast and closes the host activity.
     */
    private fun handleProductState(stat: ApiResult<MutableList<ProductInfoList>>) {
        when (stat) {
            is ApiResponse -> adapter.setData(stat.data)
            is ApiError -> {
                activity?.apply {
                    Toast.makeText(this, R.string.system_error, Toast.LENGTH_SHORT)
                        .apply { this.show() }
                }
                activity?.finish()
            }
            else -> Unit
        }
    }

    private fun onPaymentSuccess(it: Any?) {
        activity?.finish()
    }

    override fun onEmptyHook() = Unit

    override fun getLayoutId() = R.layout.fragment_diamond_dialog
}
