/*
 * Shows a bottom-anchored recharge dialog that pages the cached diamond products four per page,
 * with a row of radio-button dots tracking the current page. initView reads the launch arguments,
 * wires observers on the shared diamond balance, the payment-validation result and the pay-success
 * event, and requests a profile refresh that feeds the balance back in. onViewCreated styles the
 * window and builds the pager only if PayManager already holds a cached list for the DIAMOND pay
 * type. When launched from a phone call, a countdown runs while the balance is below the call cost
 * and closes the dialog when it ends.
 */
package com.jalberex.video.chat.business.recharge

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belderia.pepper.proto.MallPayValidate
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRechargeDialogLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.fragmentDpToPx
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.widget.FontTextView
import com.quavalin.ppgooglepay.GooglePayFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.Analytics
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

class RechargeDialogFragment : BaseSimpleFragment<FragmentRechargeDialogLayoutBinding>() {
    /**
     * Activity-scoped, so it is shared with the host activity and other fragments that use the
     * same activity view model.
     */
    lateinit var rechargeVM: RechargeViewModel
    @Inject
    lateinit var vm: MineViewModel
    /**
     * Defaults to 401 and is overwritten from the arguments in initView, then passed to each page
     * fragment and to analytics.
     */
    var channelId = 401
    /**
     * Set in setupPager from the cached list size; pageCount and the adapter's slicing both depend
     * on it, so it must be set before the adapter is attached.
     */
    var productCount = 0
    /**
     * Set in onDestroy so a CountDownTimer callback that is already queued does nothing afterward.
     */
    private var isDestroyed = false
    var countDownTimer: CountDownTimer? = null

    // Number of pages, PAGE_SIZE products per page
    val pageCount: Int
        get() = productCount / PAGE_SIZE + (if (productCount % PAGE_SIZE == 0) 0 else 1)

    companion object Factory2 {
        const val TAG = "RechargeDialogFragment"
        const val CHANNEL_ID_KEY = "channelId"
        const val VIEW_TYPE_ROW = 2
        const val VIEW_TYPE_PAGE = 2
        const val PAGE_SIZE = 4
        const val IS_FROM_PHONE_CALL_KEY = "isFromPhoneCAll"

        // The arguments Bundle is attached before it is filled; this works because the same Bundle
        // object is mutated afterward.
        fun newInstance(isFromPhoneCall: Boolean = false, channelId: Int = 401): RechargeDialogFragment {
            val fragment = RechargeDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            bundle.putBoolean(IS_FROM_PHONE_CALL_KEY, isFromPhoneCall)
            bundle.putInt(CHANNEL_ID_KEY, channelId)
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_recharge_dialog_layout

    override fun initView() {
        rechargeVM = getActivityViewModel(RechargeViewModel::class.java)
        // Local default that stays 401 when there are no arguments or no stored key.
        var channelId = 401
        arguments?.let {
            channelId = it.getInt(CHANNEL_ID_KEY, 401)
        }
        this.channelId = channelId
        Analytics.trackEvent("intercept_arrive", "2", channelId = channelId)

        // Writes the balance into the view looked up by id; the non-null assertion throws if the
        // observer fires while there is no view.
        UserConfig.assetDiamondLiveData.observe(this) {
            view?.findViewById<FontTextView>(R.id.tv_point_num)!!.text = "$it"
        }
        // Only a SUCCESS state with a response code of 0 is logged; other states are handed to
        // handleRequestState alone.
        rechargeVM.mallPayValidateResult.observe(this) {
            handleRequestState(it)
            if (it?.status == ApiState.SUCCESS) {
                val validateResp = it?.data as MallPayValidate.MallPayValidateResp?
                validateResp?.let { resp ->
                    if (resp.code == 0) {
                        PPLog.d("google回调成功")
                    }
                }
            }
        }
        val isFromPhoneCall = arguments?.getBoolean(IS_FROM_PHONE_CALL_KEY) ?: false
        if (isFromPhoneCall) {
            // Second observer on the same balance: each change re-checks it against the call cost.
            // The countdown length is the time left until 60 s after the last call; for example, a
            // call 20 s ago gives 40 000 ms. Each restart cancels the previous timer.
            UserConfig.assetDiamondLiveData.observe(this) {
                val diamond = it ?: 0L
                val costDiamond = PhoneCallManager.costDiamond.value ?: 0
                if (diamond < costDiamond) {
                    startCountDown(PhoneCallManager.lastCallTime + 60 * 1000 - System.currentTimeMillis())
                }
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // Copies the fetched profile balance into the shared LiveData, which in turn triggers both
        // balance observers above.
        vm.profileResult.observe(this@RechargeDialogFragment) {
            UserConfig.assetDiamondLiveData.value = it.profileEntity?.assetDiamond
        }
        // The non-null assertion on userId throws if no user is set.
        vm.fetchProfile(UserConfig.userId!!)

        // Checks isAdded so a pay-success event arriving after detachment does not dismiss a
        // fragment that is no longer attached.
        LiveEventBus.get<Any>("event_name_pay_success").observe(this) {
            if (this.isAdded) {
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    fun startCountDown(millisUntilFinished: Long) {
        // Cancels any earlier timer so only one countdown drives the hint at a time; the hint is
        // hidden until the first tick.
        countDownTimer?.cancel()
        view?.findViewById<TextView>(R.id.tv_left_loss)?.visibility = View.GONE
        countDownTimer = object : CountDownTimer(millisUntilFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks arrive on the main looper and can land after onDestroy; the flag stops
                // view updates then.
                if (this@RechargeDialogFragment.isDestroyed) return
                view?.findViewById<TextView>(R.id.tv_left_loss)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_left_loss)?.let { hintView ->
                    val hint = AppUtils.getString(R.string.phone_call_recharge_hint)
                    // If the localized hint does not match a single numeric argument, the
                    // exception is logged and the hint shows empty text instead of crashing.
                    val text = try {
                        String.format(hint, millisUntilFinished / 1000)
                    } catch (e: Exception) {
                        PPLog.e(e.toString())
                        ""
                    }
                    hintView.text = Html.fromHtml(text)
                }
            }

            override fun onFinish() {
                if (this@RechargeDialogFragment.isDestroyed) return
                // The dialog is closed with state loss allowed because the timer can finish after
                // the host has saved its state.
                dismissAllowingStateLoss()
                view?.findViewById<TextView>(R.id.tv_left_loss)?.visibility = View.GONE
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Google Pay helper so a purchase started from this
        // dialog can complete its flow.
        GooglePayFactory.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because the adapter returns POSITION_NONE, this notification makes the pager rebuild
        // every page fragment.
        view?.findViewById<ViewPager>(R.id.vp_content)?.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Selects the diamond pay type each time the dialog becomes visible again.
        PayManager.setPayType(PayManager.PayType.DIAMOND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no dialog window, for example when shown as a plain fragment.
        val window = dialog?.window!!
        window.setWindowAnimations(R.style.DialogBottomAnimations)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        //获得host activity的宽度
        val dm = DisplayMetrics()
        lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(dm)
        val params = window.attributes

        // Pins the dialog to the bottom edge at full width and lets its height follow the content.
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // The non-null assertion throws if the cache map itself is absent; a missing DIAMOND entry
        // goes to onNoProducts instead.
        if (PayManager.productListCache!![PayManager.PayType.DIAMOND.value]
            != null
        ) {
            Analytics.trackEvent("payment_preload_success", PayManager.PayType.DIAMOND.value)
            setupPager()
        } else {
            onNoProducts()
        }
    }

    private fun setupPager() {
        val l_productList = PayManager.productListCache!![PayManager.PayType.DIAMOND.value]

        productCount = l_productList!!.size
        binding.viewPager.apply {
            // With view state saving off and saveState returning null, the pager and its pages
            // never restore old fragments; pages are always rebuilt from the cache.
            isSaveEnabled = false
            adapter = RechargePagerAdapter(childFragmentManager, l_productList)
            offscreenPageLimit = 10
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Dots carry their page index as a string tag; the group is cleared and the
                    // dot whose tag matches the selected page is checked.
                    view?.findViewById<RadioGroup>(R.id.dataNumGroup)!!.clearCheck();
                    val radioBtnWithTag = view?.findViewById<RadioGroup>(R.id.dataNumGroup)!!
                        .findViewWithTag<RadioButton>(position.toString());
                    if (radioBtnWithTag != null) {
                        view?.findViewById<RadioGroup>(R.id.dataNumGroup)!!.check(radioBtnWithTag.id)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Dots from an earlier setup are removed first. A single page needs no indicator, so the
        // group is hidden.
        binding.dataNumGroup.removeAllViews()
        if (pageCount == 1) {
            view?.findViewById<RadioGroup>(R.id.dataNumGroup)!!.setVisibility(View.GONE)
            return
        }
        view?.findViewById<RadioGroup>(R.id.dataNumGroup)!!.setVisibility(View.VISIBLE)
        var i = 0
        while (i < pageCount) {
            val rbBtn = RadioButton(this@RechargeDialogFragment.context)
            rbBtn.tag = i.toString()
            // Each dot gets a distinct id offset by its index, because RadioGroup.check works by
            // view id.
            rbBtn.id = 423452342 + i;
            rbBtn.text = ""
            rbBtn.width = fragmentDpToPx(5)
            rbBtn.height = fragmentDpToPx(5)
            rbBtn.setBackgroundResource(R.drawable.radio_button_primary_bg)
            rbBtn.isChecked = i == 0
            binding.dataNumGroup.addView(rbBtn)
            // A 5 dp spacer view goes between dots but not after the last one.
            if (i != pageCount - 1) {
                val spacer = View(this@RechargeDialogFragment.context)
                binding.dataNumGroup.addView(spacer, RadioGroup.LayoutParams(fragmentDpToPx(5), fragmentDpToPx(5)))
            }
            i++
        }
    }

    inner class RechargePagerAdapter(fm: FragmentManager, private val rechargeList: List<ProductInfoList>) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount() = pageCount

        override fun getItem(position: Int): Fragment {
            val startIndex = position * PAGE_SIZE
            // The last page takes the remainder: with 10 products, position 2 starts at 8 and
            // takes 10 % 4 = 2 items, ending at 10. When the count divides evenly, no position
            // equals count / 4, so every page takes 4.
            val sine = if (productCount / PAGE_SIZE == position) productCount % PAGE_SIZE else PAGE_SIZE
            val endIndex = (startIndex + sine)
            val targetList = rechargeList.subList(startIndex, endIndex)
            return RechargeListChipFragment.newInstance(targetList, channelId)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Forces every page to be treated as changed on notifyDataSetChanged, so pages are
            // recreated with current data.
            return POSITION_NONE
        }

        override fun saveState(): Parcelable? {
            return null
        }

    }

    fun onNoProducts() {

    }
}
