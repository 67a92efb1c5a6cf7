/*
 * Shows a centred popup with a user's avatar, name, area and a mode-specific pay prompt, plus a
 * countdown that closes the popup when it ends. newInstance packs a DiamondDialogData and a Mode
 * into the arguments bundle, and initView reads them back, fills the views, starts observing
 * follow status and brief profile for mUid from commonVm, and wires clicks to onClick. From
 * onClick, the close and pay buttons report to the optional HandleListener, the follow button
 * sends a follow request handled by onFollowAdded, and the report button opens ReportDialog. In
 * InitMode initView returns at once, so nothing is filled in or wired.
 */
package com.jalberex.video.chat.business.message.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowInfoOuterClass
import com.belderia.pepper.proto.FollowType
import com.belderia.pepper.proto.ReviewReportViolation
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.mine.follow.vo.FollowEntity
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.databinding.FragmentDiamondPopupDialogBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.widget.CountDownView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.CommonLiveViewModel
import com.lorsalin.live.business.live.vo.LiveFollowEntity
import com.videochat.video.R
import unnamed.ReportDialog
import unnamed.Resource
import unnamed.ResourceHelper
import javax.inject.Inject
import java.util.HashMap

class DiamondPopupDialogFragment(mode: Mode = Mode.InitMode) : BaseSimpleFragment<FragmentDiamondPopupDialogBinding>()
    , View.OnClickListener {
    private val TAG = "DiamondPopupDialogFragment";
    private val ctorMode: Mode = mode
    /**
     * Prefers the mode saved in arguments over the constructor value, because a fragment recreated
     * by the system goes through the no-argument constructor and would otherwise fall back to
     * InitMode.
     */
    val mode: Mode
        get() = arguments?.getSerializable(ARG_MODE) as? Mode ?: ctorMode

    /**
     * Each mode supplies the pay-button text, the content text and an optional icon, where -1
     * means no resource; initView skips the icon when mIcon is -1 and never reads InitMode's
     * values because it returns first.
     */
    enum class Mode(@StringRes val payString: Int, @StringRes val mContent:Int, @DrawableRes val mIcon: Int) {
        /**
         * 初始空模式
         */
        InitMode(-1, -1, -1),

        /**
         * 限制只能会员进直播间
         */
        LimitMode(R.string.private_room_being_vip_into, R.string.private_room_being_vip_into, -1),

        /**
         * 使用门票模式
         */
        TicketMode(R.string.private_room_pay_ticket_to_show, R.string.live_diamond_notice_ticket_content,
            R.mipmap.icon_match_diamond),

        /**
         * 支付时间模式
         */
        TimeMode(R.string.private_room_pay_time_to_show, R.string.live_diamond_notice_time_content,
            R.mipmap.icon_match_diamond),

        /**
         * 进入直播间模式
         */
        IntoMode(R.string.private_room_first_into, R.string.live_diamond_notice_ticket_content, -1),

        /**
         * 门票转赠入口
         */
        TransferMode(R.string.private_room_pay_ticket_to_show, R.string.live_diamond_notice_ticket_content,
            R.mipmap.icon_match_diamond);
    }

    @Inject
    lateinit var vm: AlbumPreviewViewModel
    @Inject
    lateinit var followViewModel: FollowViewModel
    @Inject
    lateinit var unfollowModel: ProfileViewModel
    @Inject
    lateinit var commonVm: CommonLiveViewModel

    /**
     * Optional callback target set through setHandleListener; every call on it is null-safe, so
     * the popup also works with no listener.
     */
    private var handleListener: HandleListener? = null
    /**
     * Filled in initView and read again in onFollowAdded to build the FollowEntity saved locally.
     */
    private var mPhotoUrl: String = ""
    /**
     * Uid read from the arguments in initView; the follow-status and profile queries, the follow
     * request, the local follow record and the report request all use it.
     */
    private var mUid: Long = 0

    /**
     * Runs when the countdown animation ends: it tells the listener first, then dismisses while
     * allowing state loss, so the dismissal still goes through if it happens after the host has
     * saved its state.
     */
    private val finishListener = object: CountDownView.IFinishAnimatorListener {
        override fun onAnimationEnd() {
            PPLog.d(TAG, "--onAnimationEnd--")
            handleListener?.onAnimationComplete()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_PHOTO_URL = "photo_url"//用户头像URL
        private const val ARG_USER_NAME = "user_name"//用户名称
        private const val ARG_USER_AREA = "user_area"//用户所在国家地区
        private const val ARG_CONTENT_MSG = "content_msg"//文案内容
        private const val ARG_EXTRA_ARGS = "extra_args"//额外参数
        const val EXTRA_ARGS_BUY = "extra_args_buy"//当前购买相关属性

        const val EXTRA_ARGS_CONTENT = "extra_args_content"
        const val EXTRA_COUNTDOWN_TIME = "extra_countdown_time"//倒计时
        private const val KEY_USER_UID = "USER_UID"//用户id
        private const val ARG_MODE = "mode"

        /**
         * When data.mExtraArgs is null, this replaces it on the caller's object with a map holding
         * only EXTRA_ARGS_BUY = 500, so the pay text is formatted with 500; a non-null map is
         * stored as given.
         */
        fun newInstance(data: DiamondDialogData, mode: Mode): DiamondPopupDialogFragment {
            val fragment = DiamondPopupDialogFragment(mode)
            val args = Bundle().apply {
                putLong(KEY_USER_UID, data.mUid)
                putSerializable(ARG_MODE, mode)
                putString(ARG_PHOTO_URL, data.mPhotoUrl)
                putString(ARG_USER_NAME, data.mUserName)
                putString(ARG_USER_AREA, data.mArea)
                putString(ARG_CONTENT_MSG, data.mContentMsg)
                if (data.mExtraArgs == null) {
                    data.mExtraArgs = hashMapOf()
                    data.mExtraArgs!![EXTRA_ARGS_BUY] =
                        500L
                }
                putSerializable(ARG_EXTRA_ARGS, data.mExtraArgs)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns this so callers can chain it onto newInstance before showing the popup.
     */
    fun setHandleListener(handleListener: HandleListener): DiamondPopupDialogFragment {
        this.handleListener = handleListener
        return this
    }

    override fun initView() {
        if (Mode.InitMode == mode) return
        binding.v = this
        mPhotoUrl = arguments?.getString(ARG_PHOTO_URL,"").toString()
        val userName = arguments?.getString(ARG_USER_NAME,"")
        val userArea = arguments?.getString(ARG_USER_AREA,"")
        val contentMsg = arguments?.getString(ARG_CONTENT_MSG,"")
        val extraArgs: HashMap<String, Long> = arguments?.getSerializable(ARG_EXTRA_ARGS) as HashMap<String, Long>
        mUid = arguments?.getLong(KEY_USER_UID, 0)!!
        // The countdown target is set only when the caller put EXTRA_COUNTDOWN_TIME into the extra
        // map; otherwise the CountDownView keeps its own default, and the Long value is narrowed
        // to Int.
        if (extraArgs.containsKey(EXTRA_COUNTDOWN_TIME)) {
            binding.countDownView.playTargetNum = extraArgs[EXTRA_COUNTDOWN_TIME]!!.toInt()
        }
        binding.countDownView.setFinishListenter(finishListener)
        // The EXTRA_ARGS_BUY value fills the placeholder in the mode's pay string, for example 500
        // from the default map built in newInstance.
        binding.tvToBuy.text = AppUtils.getString(mode.payString).format(extraArgs[EXTRA_ARGS_BUY])
        binding.tvUserName.text = userName
        binding.tvContent.text = contentMsg
        if (mode == Mode.IntoMode) {
            binding.ivCommunity.visibility = View.VISIBLE
        }
        binding.simpleDraweeView?.setImageURI(mPhotoUrl)
        binding.countDownView?.progress = 100
        if (-1 != mode.mIcon) {
            val drawable: Drawable = ContextCompat.getDrawable(binding.tvToBuy.context, mode.mIcon)!!
            // Drawables passed to setCompoundDrawables are drawn only with explicit bounds, so the
            // icon is given a 16dp square here.
            drawable.setBounds(0, 0, binding.tvToBuy.context.dpToPx(16), binding.tvToBuy.context.dpToPx(16))
            binding.tvToBuy.setCompoundDrawables(drawable, null, null, null)
        }
        // The mode's content string replaces the ARG_CONTENT_MSG text set on tvContent a few lines
        // above.
        binding.tvContent.setText(mode.mContent)
        /**
         * 与主播关注关系
         */
        commonVm.getFollowType(mUid).observe(this) { v ->
            onFollowStatusChanged(v)
        }
        commonVm.getBriefProfile(mUid).observe(this) {
            onBriefProfileChanged(it)
        }
        // The back key is routed through the close button so that it dismisses the popup and calls
        // HandleListener.close; only ACTION_DOWN acts, so one press fires once, and returning true
        // stops the dialog's default cancel.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                    //返回键消耗事件
                    binding.ivClose.performClick()
                    return true
                }
                return false
            }
        })
        binding.ivClose.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvToBuy.setOnClickListener(this)
        binding.bgToBuy.setOnClickListener(this)
        binding.tvReport.setOnClickListener(this)
    }

    /**
     * Only a successful response with code 0 changes the button: followType 1 shows it as followed
     * and any other value as not followed, while errors and loading states leave it unchanged.
     */
    private fun onFollowStatusChanged(v: Resource<*>?) {
        when (v?.status) {
            ApiState.SUCCESS -> {
                val res = v.data as FollowType.FollowTypeRes?
                if (res != null) {
                    if (res.code != 0) {
                        return
                    }
                    PPLog.d(TAG, "与主播关注关系获取成功")
                    if (res.followType != 1) {
                        // 没有关注
                        updateFollowButton(false)
                    } else {
                        // 已关注
                        updateFollowButton(true)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The button text doubles as the follow state, because onClick sends a follow request only
     * while the text equals R.string.follow; once follow_success is shown, further taps do
     * nothing.
     */
    private fun updateFollowButton(isFollowed: Boolean) {
        if (isFollowed) {
            binding.tvSubmit.text = resources.getString(R.string.follow_success)
            binding.tvSubmit.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            binding.tvSubmit.text = resources.getString(R.string.follow)
            binding.tvSubmit.setTextColor(resources.getColor(R.color.color_BFC2D6))
        }
    }

    /**
     * Takes the first user in the response list and shows that user's country name as the area, or
     * clears the area when the country is null; an empty or null list leaves the field as it was.
     */
    private fun onBriefProfileChanged(v: Resource<*>?) {
        when (v?.status) {
            ApiState.SUCCESS -> {
                val res = v.data as BriefProfileRes?
                if (res != null) {
                    if (res.code != 0) {
                        return
                    }
                    val list = res.list
                    if (!list.isNullOrEmpty()) {
                        val userEntity = list.first()
                        binding.tvArea.text = if (userEntity.country != null) ResourceHelper.getCountryName((userEntity.country)) else null
                    }
                }
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        // Dismisses before notifying the listener, so the back key and the close icon both end in
        // the same dismiss-then-close order.
        if (v?.id == R.id.ivClose) {
            dismiss()
            handleListener?.close()
        } else if (v?.id == R.id.tvReport) {
            showReportDialog()
        } else if (v?.id == R.id.tvSubmit) {
            // follow
            if (binding.tvSubmit.text == resources.getString(R.string.follow)) {
                // Each tap that passes the text check starts a new follow request and observes its
                // result on this fragment's lifecycle.
                followViewModel.follow(mUid).observe(this) { v ->
                    onFollowAdded(v)
                }
            }
        } else if (v?.id == R.id.tvToBuy || v?.id == R.id.bgToBuy) {
            handleListener?.onConfirm()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the countdown view when the fragment is destroyed.
        if (binding?.countDownView != null) {
            binding?.countDownView?.release()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.countDownView != null) {
            // Resumes the countdown animation each time the fragment returns to the foreground.
            binding.countDownView.resumeAnim()
        }
    }

    /**
     * 关注请求结果
     */
    private fun onFollowAdded(v: Resource<*>?) {
        when (v?.status) {
            ApiState.SUCCESS -> {
                dismissLoading()
                val res = v.data as FollowAdd.FollowAddRes?
                if (res != null) {
                    if (res.code != 0) {
                        AppUtils.showErrorCodeToast(this, res.code)
                        return
                    }
                    // 更新本地关注列表
                    updateFollowButton(true)
                    val entity = FollowEntity(FollowInfoOuterClass.FollowInfo.newBuilder()
                        .setAvatar(mPhotoUrl)
                        .setUid(mUid)
                        .setUsername(binding.tvUserName.text.toString()).build())
                    followViewModel.insertFollow(entity)
                    LiveEventBus.get<Any>("live_event_like")
                        .post(LiveFollowEntity(mUid, true))
                } else { // api 失败
                    // This branch runs when the response data is null, so res?.code passes null to
                    // the toast helper.
                    AppUtils.showErrorCodeToast(this, res?.code)
                }
            }

            ApiState.ERROR -> {
                dismissLoading()
                AppUtils.showToast(this, v.message.toString())
            }
            ApiState.LOADING -> {
                showLoading()
            }
            else -> {}
        }
    }

    private fun showReportDialog() {
        // The lambda receives the item chosen in ReportDialog; its actionType becomes the
        // violation type and mUid the reported uid. handleRequestState deals with the request
        // state first, and the confirmation dialog appears only for a response with code 0; its
        // text is the success string formatted with the group name, which is in turn formatted
        // with the app name.
        ReportDialog(requireContext()) {
            vm.reportViolation(
                ReviewReportViolation.ReportViolationReq.newBuilder()
                    .setReportType(2).setViolateUid(mUid)
                    .setViolationType(it.actionType).build()
            ).observe(this) { v ->
                handleRequestState(this, v)
                val res = v.data as ReviewReportViolation.ReportViolationRes?
                if (res != null && res.code == 0) {
                    PerfectInfoDialog(this).setTitle(getString(R.string.report_dialog_success_title))
                        .setConfirmText(getString(R.string.alread_know)).setContent(AppUtils.getString(R.string.report_dialog_success)
                            .format(AppUtils.getString(R.string.group_name).format(getString(com.dorrivo.pay.R.string.app_name))))
                        .show { dialog -> dialog?.dismiss() }
                }
            }
        }.showReportDialog(ReportDialog.getTypeLocationList())
    }

    /**
     * mExtraArgs is a var because newInstance fills in a default map when it is null.
     */
    data class DiamondDialogData(val mUid: Long, val mPhotoUrl: String?, val mUserName: String?
                          , val mContentMsg: String?, val mArea: String?, var mExtraArgs: HashMap<String,Long>?)

    /**
     * Callbacks to the host: onConfirm for the pay button and its background, close after the
     * popup is dismissed by the close icon or back key, and onAnimationComplete before the
     * automatic dismiss when the countdown ends.
     */
    interface HandleListener {
        /**
         * 点击付费按钮事件回调
         */
        fun onConfirm()
        fun close()//内部控制dialog.dimiss()

        /**
         * 动画播放完成回调
         */
        fun onAnimationComplete()
    }

    override fun getLayoutId()= R.layout.fragment_diamond_popup_dialog

    /**
     * Window setup: touches outside do not cancel, the background is transparent with no decor
     * padding, so the layout's own shape shows, and the window is centred at full width and
     * content height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val metrics =  DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        window.attributes = window.attributes.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onEmptyHook() {

    }
}
