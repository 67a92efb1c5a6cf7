package com.lorsalin.live

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.belderia.chatroom.protocol.msg.user.User
import com.belderia.pepper.proto.MallLiveContribution
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool
import com.belderia.pepper.proto.PermissionUse
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatchConfig
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jalberex.video.chat.widget.dialog.ProfileManagerDialog
import com.quavalin.chatroom.vo.toCustomMsg
import com.videochat.video.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveMsgCenter
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ProfileDialog
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lorsalin.live.gift.vo.GiftLabelList
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BuriedPointManager
import unnamed.LeftGiftShowManager
import unnamed.ListUtils
import com.lorsalin.live.MessageHandler
import unnamed.OnItemClickListener
import unnamed.Resource2
import unnamed.ScopeUtils
import unnamed.ToastUtils
import kotlinx.coroutines.Dispatchers

class LiveFloatViewUiLogic(
    val binding: FragmentInnerShowLiveBinding,
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val commonLiveViewModel: CommonLiveViewModel,
    private val liveViewModel: LiveViewModel
) : BasePresenter(), OnItemClickListener<UIMsgEntity> {

    private var contributors: MutableList<ContributorEntity> = mutableListOf()
    private var contributorShowing = false
    private var messageCount = 0
    private val giftConstraintSet: LeftGiftShowManager by lazy {
        LeftGiftShowManager(binding.clMain)
    }
    private var popupView: BasePopupView? = null
    private lateinit var bottomPopupView: BasePopupView
    private var profileDialog: ProfileDialog? = null
    private var streamQualityDialog: TestStreamQualityDialog? = null
    private lateinit var contributorPop: BasePopupView
    private lateinit var uiHandler: MessageHandler
    private var diamondPurchaseDialog: DiamondPurchaseDialog? = null

    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // periodic refresh of the lucky gift diamond pool
            if (msg.what == 1002) {
                observeLiveStatus()
            }
        }
    }

    /**
     * Counts down 5.8 s in 1 s steps. Each tick pushes the remaining milliseconds both to
     * setComboTime2 and to COMBO_TIME_EVENT listeners. Finish hides the combo view and resets the
     * time to 0.
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {

        override fun onFinish() {
            LiveEventBus.get(HIDE_COMBO_VIEW_EVENT).post(1)
            setComboTime2(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            setComboTime2(millisUntilFinished)
            LiveEventBus.get(COMBO_TIME_EVENT).post(millisUntilFinished)
        }
    }


    /**
     * Searches the label list for the current live type first, then backpack gifts, and returns
     * the first giftId match. Returns null when nothing matches or the LiveData has no value yet.
     */
    private fun findGiftById(giftId: String): LiveGiftEntity? {
        val isSpecialLive = showLiveViewModel.isSpecialLive()
        val value = if (!isSpecialLive) {
            LiveHelper.getGiftLabelListLiveData().value
        } else {
            LiveHelper.getGiftLabelListAltLiveData().value
        }
        value?.forEach { giftLabelList: GiftLabelList ->
            giftLabelList.getLiveGiftList()?.find { liveGiftEntity: LiveGiftEntity -> liveGiftEntity.giftId == giftId }
                ?.let {
                    return it
                }
        }
        LiveHelper.getValidatedGiftLabelLiveData().value?.backpackGiftInfo?.find { liveGiftEntity: LiveGiftEntity -> liveGiftEntity.giftId == giftId }
            ?.let { return it }
        return null
    }

    private fun onFollowClick(uid: Long?) {
        // A null or 0 uid is ignored, so no follow request is sent.
        if (uid != null && uid != 0L) {
            followUser(uid) { followedUid ->
                contributors.find { it.uid == followedUid }?.followStatus = 1
                contributorFragment?.updateContributors(contributors)
                onUserFollowed(followedUid)
                BuriedPointManager.onEvent("live_follow_click")
            }
        }
    }

    private fun onKickResult(
        pop: ProfileManagerDialog?,
        data: BriefProfileEntity,
        resource: Resource2<PermissionUse.PermissionUseRes>
    ) {
        UiExtends.handleLoading(fragment, resource)
        if (resource.status == ApiState.SUCCESS) {
            // The block notice is broadcast only when the call succeeded with code 0. The received
            // user carries just the id and name, and the other fields are fixed values.
            if (resource.data?.code == 0) {
                if (resource.data?.code == 0) {
                    val body = MsgNoticeBody()
                    body.type = EnumNoticeType.CHATROOM_USER_BLOCK.code
                    val user = User()
                    user.id = data.id
                    user.name = data.username ?: ""
                    user.portrait = ""
                    user.vip = 0
                    user.gender = 1
                    body.receivedUser = user
                    val selfUser = LiveMsgCenter.getSelfUser()
                    val msg: CustomMsg = body.toCustomMsg()
                    msg.user = selfUser
                    LiveMsgCenter.sendMessage(msg)
                    fragment.activity?.let {
                        ToastUtils.show(it, R.string.princess_kick_success_tips, Toast.LENGTH_SHORT)
                    }
                    pop?.dismiss()
                    profileDialog?.dismiss()
                } else {
                    fragment.showRequestError()
                }
            }
        }
    }

    private fun onContributionResult(resource: Resource2<MallLiveContribution.MallLiveContributionres>?) {
        if (resource != null && resource.status == ApiState.SUCCESS) {
            if (resource.data?.code == 0) {
                contributors.clear()
                // The code == 0 check above means data is non-null here. The list is rebuilt from
                // scratch and then sorted before display. On failure the previous contributors
                // stay unchanged.
                resource.data!!.userInfoList.forEachIndexed { _, contributorUserinfo ->
                    contributors.add(ContributorEntity(contributorUserinfo))
                }
                ListUtils.sort(contributors)
                showContributors(contributors)
            }
        }
    }

    private fun observeLiveStatus() {
        showLiveViewModel.requestLuckyGiftDiamondPool().observe(fragment) {
            onDiamondResult(it)
        }
    }

    private fun onBottomAction(action: Int?) {
        // Action 0 follows the current anchor, and action 1 hides the keyboard before opening the
        // gift panel.
        if (action == 0) {
            showLiveViewModel.getLiveInfoEntity()?.uid?.let { uid ->
                followUser(uid) { followedUid ->
                    PhoneCallManager.showToast(R.string.chat_info_add_follow)
                    onUserFollowed(followedUid)
                    updateFollowState(1)
                    BuriedPointManager.onEvent("live_follow_click")
                }
            }
        } else if (action == 1 && fragment.activity != null) {
            fragment.activity?.let {
                UiExtends.hideSoftInput(it, binding.root)
            }
            giftFragment.show(fragment.childFragmentManager)
            onGiftDialogShown()
        }
    }

    private fun onDiamondResult(resource: Resource2<MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes>) {
        when (resource.status) {
            ApiState.SUCCESS -> {
                if (resource.data?.code == 0) {
                    UiExtends.setVisible(binding.llDiamond, true)
                    binding.tvNumberOfDiamonds.text = resource.data!!.diamonds.toString()
                    // Reschedules the next pool refresh only after a successful response. An error
                    // or a non-zero code ends the 60 s polling loop until observeLiveStatus is
                    // called again.
                    refreshHandler.sendEmptyMessageDelayed(1002, 60000L)
                    PPLog.e("tvNumberOfDiamonds-------" + resource.data!!.diamonds)
                } else {
                    PPLog.d(getLogTag(), "\u83b7\u53d6\u94bb\u77f3\u6570\u91cf\u5931\u8d25 " + resource.message)
                }
            }
            ApiState.ERROR -> {
                PPLog.d(
                    getLogTag(),
                    "\u83b7\u53d6\u94bb\u77f3\u6570\u91cf\u63a5\u53e3\u62a5\u670d\u52a1\u5668\u5f02\u5e38:" + resource.message
                )
            }
            else -> {
            }
        }
    }

    private fun onContributorGiftClick(value: Int?) {
        // contributorShowing is reset before dismissing so the flag matches the closed popup.
        if (fragment.activity != null) {
            contributorShowing = false
            contributorPop.dismiss()
            giftFragment.show(fragment.childFragmentManager)
        }
    }

    private val roomController: MessageDispatcher by lazy {
        MessageDispatcher(DispatchConfig(200L, 1L, 50))
    }

    private fun buildGiftRequestId(giftId: String): String {
        // Request id format is "<selfUid>-<anchorUid>-<giftId>-<millis>", e.g.
        // "100-200-g7-1700000000000". StringBuilder writes "null" for the anchor uid when there is
        // no live info.
        val builder = StringBuilder().append(UserConfig.getUid()).append('-')
        val info = showLiveViewModel.getLiveInfoEntity()
        return builder
            .append(info?.uid)
            .append('-')
            .append(giftId)
            .append('-')
            .append(System.currentTimeMillis())
            .toString()
    }

    private fun onInputText(text: String?) {
        // Null or empty input is dropped so the shared input LiveData is never overwritten with
        // blank text.
        if (text != null && text.isNotEmpty()) {
            commonLiveViewModel.getInputText().value = text
        }
    }

    private fun onAtUser(name: String?) {
        // The trailing space separates the mention from the text typed next. A null name is
        // written as "@null ".
        binding.etMessage.text.append("@$name ")
        // Posted so focus and the keyboard request run after the text change has been applied.
        binding.etMessage.post { showKeyboard() }
    }

    private fun showKeyboard() {
        binding.etMessage.requestFocus()
        val inputMethodManager =
            fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.etMessage, InputMethodManager.SHOW_FORCED)
    }

    private var timerJob: Job? = null

    @Synchronized
    private fun restartTimerJob() {
        cancelTimerJob()
        timerJob = ScopeUtils.createMainScope().launch(Dispatchers.IO) {
            FreeGiftCountDownCoroutine()
        }
    }

    private fun cancelTimerJob() {
        // Only an active job is cancelled. A finished or absent job is left as is.
        timerJob?.takeIf { it.isActive }?.cancel()
    }

    private fun showDiamondAnimation() {
        binding.tvBanner.visibility = View.GONE
        // Fades the diamond text in over 400 ms after the banner has been removed.
        val animator = ObjectAnimator.ofFloat(binding.tvDiamond, View.ALPHA, 0f, 1f)
        animator.duration = 400
        animator.start()
    }

    companion object {
        const val TAG = "InnerShowLiveFragment"
        const val GIFT_CLICK_KEY = "gift_click_key"
        const val COMBO_TIME_EVENT = "GIFT_COMBO_TIME"
        const val SHOW_COMBO_VIEW_EVENT = "GIFT_SHOW_COMBO_VIEW"
        const val HIDE_COMBO_VIEW_EVENT = "GIFT_HIDE_COMBO_VIEW"
    }

    private fun initMessageDispatch() {
        // 初始化 roomController，配置消息参数
        val roomController = MessageDispatcher(
            DispatchConfig(
                200L,
                1L,
                50
            )
        )
        // Only these five message types reach handleMessage2, and all other types are not
        // delivered through this dispatcher.
        roomController.addObservers(
            listOf(
                EnumMsgType.NOTICE.code.toString(), // "notice" 消息
                EnumMsgType.TEXT.code.toString(),
                EnumMsgType.AT_MSG_TEXT.code.toString(),
                EnumMsgType.GIFT.code.toString(),
                EnumMsgType.LIVE_ROOM_AUTH_LABEL_UPDATE.code.toString(),
            )
        ) { vo ->
            handleMessage2(
                vo
            )
        }
        // Registers the dispatcher with LiveManager against this fragment.
        LiveManager.putDispatcher(roomController, fragment)
    }
}
