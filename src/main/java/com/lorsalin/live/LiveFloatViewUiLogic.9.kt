package com.lorsalin.live

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.belderia.chatroom.protocol.msg.user.User
import com.belderia.pepper.proto.MallLiveContribution
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.Status
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.ui.BigGiftPlayUiLogic
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment
import com.jalberex.video.chat.common.BaseUiLogic
import com.jalberex.video.chat.common.UserSession
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.live.LiveState
import com.jalberex.video.chat.util.DensityUtil
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.core.GuideLayout
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.quavalin.chatroom.vo.toCustomMsg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ContributorFragment
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import javax.inject.Inject
import org.json.JSONObject
import unnamed.FastClickChecker
import unnamed.GuideConfig
import unnamed.LiveController
import unnamed.OnItemClickListener
import unnamed.OptionDialog
import unnamed.Resource

class LiveFloatViewUiLogic(
    val binding: FragmentInnerShowLiveBinding,
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val commonLiveViewModel: CommonLiveViewModel,
    private val liveViewModel: LiveViewModel,
    private val callback: () -> Unit
) : BaseUiLogic(), OnItemClickListener<UIMsgEntity> {

    private val chatRoomAdapter: ChatRoomAdapter by lazy { ChatRoomAdapter() }

    private val bigGiftLogic: BigGiftPlayUiLogic by lazy { BigGiftPlayUiLogic(fragment) }

    private val context: Context by lazy { binding.root.context }

    private val speedyGiftAdapter: SpeedyGiftAdapter by lazy { SpeedyGiftAdapter() }

    private val hourRankTipPopup: BasePopupView by lazy {
        XPopup.Builder(context).hasShadowBg(false).asCustom(XPopupTopExpandFollow(context))
    }

    /**
     * Counts down 5_800 ms in 1_000 ms steps, so ticks report about 5800, 4800, … 800 ms left.
     * Each tick updates the local combo time and posts the remainder on GIFT_COMBO_TIME. On finish
     * the combo view is hidden and the time reset to 0.
     */
    inner class ComboTimer : CountDownTimer(5_800L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            updateComboTime(millisUntilFinished)
            LiveEventBus.get<Long>("GIFT_COMBO_TIME").post(millisUntilFinished)
        }

        override fun onFinish() {
            LiveEventBus.get<Int>("GIFT_HIDE_COMBO_VIEW").post(1)
            updateComboTime(0)
        }
    }

    private var onValueChanged: ((Int) -> Unit)? = null

    @Inject
    lateinit var followViewModel: FollowViewModel

    private var contributorDialog: ContributorFragment? = null

    private lateinit var contributorPop: BasePopupView

    private var briefProfile: BriefProfileEntity? = null

    private var testStreamQualityDialog: TestStreamQualityDialog? = null

    private var hourRankFragment: HourRankFragment? = null

    private var isContributorShowing: Boolean = false

    private lateinit var popup: BasePopupView

    private var hasInitialized: Boolean = false

    private var isStreamStalled: Boolean = false

    private var retryCount: Int = 0

    private var timestamp: Long = 0

    var coroutine: kotlinx.coroutines.Job? = null

    private lateinit var liveController: LiveController

    private var followStatus: Int? = null

    var isActive: Boolean = false

    var currentType: Int = 0

    var tag: String = "CallVideoFragment@TEST"

    private var liveState: LiveState = LiveState()

    private var contributors: MutableList<ContributorEntity> = ArrayList()

    private val stateObserver = Observer<Int> { onStateChanged(it) }

    private val handler = LiveHandler()

    /**
     * Changes to either the gift list or the bag list rebuild the speedy gift row.
     */
    private fun onGiftListChanged(list: List<*>?) {
        refreshSpeedyGifts()
    }

    private fun onBagListChanged(list: List<*>?) {
        refreshSpeedyGifts()
    }

    private fun onContributionResult(result: Resource<MallLiveContribution.MallLiveContributionres>?) {
        if (result != null && result.status == Status.SUCCESS) {
            val data = result.data
            if (data != null && data.code == 0) {
                PPLog.d(
                    tag,
                    "\u70b9\u51fb\u4e86\u8d21\u732e\u8005\u5217\u8868\uff0c\u63a5\u53e3\u8bf7\u6c42\u6210\u529f"
                )
                // The list is rebuilt from each response, not merged. updateContributors runs
                // before the empty check, so an empty result still clears the shown contributors.
                contributors.clear()
                for (contributorUserinfo in data.userInfoList) {
                    contributors.add(ContributorEntity(contributorUserinfo))
                }
                contributors.sort()
                updateContributors(contributors)
                if (contributors.isEmpty()) {
                    return
                }
                contributorDialog = ContributorFragment(context, contributors) {
                    if (needResumeAfterContributor) {
                        resumeAfterContributor()
                    }
                    isContributorShowing = false
                    contributorClosed = true
                }
                // Only one contributor popup at a time. The flag is cleared in the dialog's close
                // callback.
                if (!isContributorShowing) {
                    isContributorShowing = true
                    contributorPop = XPopup.Builder(context).hasShadowBg(false)
                        .autoOpenSoftInput(false)
                        .asCustom(contributorDialog)
                    contributorPop.show()
                    onContributorPopShown()
                }
            }
        }
    }

    private fun showFollowGuide() {
        // A followStatus of 1 skips the follow guide. Null and every other value go on to check
        // GuideConfig.
        when (followStatus) {
            1 -> {}
            else -> {
                val guide = GuideConfig
                if (guide.shouldShowFollowGuide()) {
                    Guide.with(fragment)
                        .setLayoutRes(R.layout.layout_live_follow_guide)
                        .setHighLightView(binding.btnFollow)
                        .setShape(HighLight.Shape.ROUND_RECTANGLE).setFitSystem(false).setToTop(true).setStartToStart(false).setEndToEnd(true)
                        .isAutoClose(true)
                        .setIsItInActivity(true)
                        .setPadding(
                            DensityUtil.dpToPx(4)
                        )
                        .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener{
                            override fun onGuideLayoutDismiss(layout: GuideLayout?) {
                                onGuideDismissed()
                            }

                        })
                        .show()
                    // Marked as shown right after show(), so later calls skip this guide.
                    guide.markFollowGuideShown()
                    return
                }
            }
        }
    }

    private fun onFreeGiftChanged(entity: LiveGiftEntity?) {
        PPLog.i("freeGiftEntityData $entity  ${LiveHelper.freeGiftCount.value}")
        // Both the entity and the count must be non-null. The free-gift flag is set even when the
        // count is 0, but the gift is inserted only for a positive count.
        if (entity != null && LiveHelper.freeGiftCount.value != null) {
            entity.followFreeGift = true
            speedyGiftAdapter.setFreeGiftAdded(true)
            if ((LiveHelper.freeGiftCount.value ?: 0) > 0) {
                speedyGiftAdapter.addFreeGift(entity)
                binding.rvSpeedyGift.smoothScrollToPosition(0)
            }
        } else if (speedyGiftAdapter.hasFreeGift()) {
            // Removal targets position 0, the slot the list scrolls to after adding the free gift.
            speedyGiftAdapter.remove(0)
        }
    }

    /**
     * At most one guide per call. The follow guide is tried only when the gift guide is not due.
     */
    private fun showGiftGuide() {
        val guide = GuideConfig
        if (guide.shouldShowGiftGuide()) {
            Guide.with(fragment)
                .setLayoutRes(R.layout.layout_live_gift_guide)
                .setHighLightView(binding.ivGift)
                .setShape(HighLight.Shape.ROUND_RECTANGLE).setFitSystem(false).setToTop(true).setStartToStart(false).setEndToEnd(true)
                .isAutoClose(true)
                .setIsItInActivity(true)
                .setPadding(
                    DensityUtil.dpToPx(4)
                )
                .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener{
                    override fun onGuideLayoutDismiss(layout: GuideLayout?) {
                        onGuideDismissed()
                    }
                })
                .show()
            guide.markGiftGuideShown()
        } else {
            showFollowGuide()
        }
    }

    private fun onStateChanged(state: Int?) {
        // Only state 1 acts. Null and other states are ignored.
        if (state == 1) {
            onStateActivated()
        }
    }

    private fun showHourRank() {
        // The tip is shown only if it is not already up. It closes after 4000 ms or when the rank
        // dialog closes, whichever comes first. The isDismiss/isShow checks keep it from being
        // dismissed twice.
        if (hourRankTipPopup.isDismiss) {
            hourRankTipPopup.show()
            handler.postDelayed({
                if (!hourRankTipPopup.isDismiss) {
                    hourRankTipPopup.dismiss()
                }
            }, 4000)
        }
        hourRankFragment = HourRankFragment.newInstance(briefProfile, object : HourRankFragment.OnGiftClickListener {
            override fun onGiftClick() {
                binding.ivGift.callOnClick()
            }
        })
        hourRankFragment?.show(fragment.parentFragmentManager, null)
        hourRankFragment?.dialog?.setOnDismissListener {
            if (hourRankTipPopup.isShow) {
                hourRankTipPopup.dismiss()
            }
        }
    }

    private fun addGiftContributor(
        msg: CustomMsg,
        msgbody: MsgGiftBody
    ) {
        val contributor = ContributorEntity(msg.user.id.toLong()).apply {
            avatar = msg.user.portrait
            username = msg.user.name
            sendDiamond = msgbody.money.toLong()
            gender = msg.user.gender.toInt()
            // A missing or unparsable extra, or no isFollow key, falls back to 1.
            followStatus = try {
                JSONObject(msgbody.extra).getInt("isFollow")
            } catch (e: Exception) {
                1
            }

        }
        // Senders are merged by uid, so repeat gifts add up. For example, 100 then 50 diamonds
        // from one uid gives 150. The name and avatar kept are those from the first gift.
        val tempContributor = contributors.firstOrNull { contributor.uid == it.uid }
        if (tempContributor == null) {
            contributors.add(contributor)
        } else {
            tempContributor.apply {
                sendDiamond += contributor.sendDiamond
            }
        }
        contributors.sort()
        updateContributors(contributors)
    }

    // ChatRoomAdapter ClickListener
    override fun onItemClick(v: View, t: UIMsgEntity, position: Int) {
        if (FastClickChecker.isFastClick()) return
        val user = chatRoomAdapter.getUser(t) ?: return
        // -1 and 20001 are the ids addTipMessage gives its tip users, so clicks on tip lines never
        // open a profile or post a mention.
        if (user.id == -1L || user.id == 20001L) return
        // An empty view tag opens the profile. Any other tag posts the user's name as a long
        // click, except for the current user's own messages.
        if (v.tag == "") {
            LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(user.id)
        } else {
            //Check if it's not myself
            if (UserSession.getUid() != user.id) {
                LiveEventBus.get("LIVE_ITEM_LONG_CLICK", String::class.java).post(user.name)
            }
        }
    }

    /**
     * 自定义提示消息
     */
    fun addTipMessage(
        isSystem: Boolean,
        adapter: ChatRoomAdapter,
        callBack: () -> Unit
    ) {
        val message = ChatMsgFactory.createTextMsg("")
        val customMsg = message.toCustomMsg()
        val tipUser = User().apply {
            name = ""
            portrait = ""
            gender = 0
            vip = 0
            // These ids mark tip users. onItemClick ignores both.
            id = if (isSystem) -1L else 20001L
        }
        customMsg.user = tipUser
        val entity = UIMsgEntity(customMsg).apply {
            // Type 8 marks the entry as a tip. The callback travels with the entity to the
            // adapter.
            type = 8
            this.callBack = callBack
        }
        adapter.addMessage(entity)
        scrollToBottom()
    }

    fun loadUserInfo(uid: Long) {
        commonLiveViewModel.getUserInfo(uid).observe(fragment) { result ->
            onUserInfoResult(result)
        }
    }

    fun showLoading() {
        binding.llLoading.visibility = View.VISIBLE
        Log.e(tag, "STATUS_LOADING")
        binding.tvLoading.text = context.resources.getString(R.string.call_loading) //视频加载
        // Message 1004 fires only if onStreamStart does not remove it within 10_000 ms.
        handler.sendEmptyMessageDelayed(1004, 10_000)
    }

    fun showOptionDialog(uid: Long) {
        OptionDialog(binding.root.context, OptionListener(uid, this)).show(OptionDialog.defaultStyle())
    }

    fun onStreamStart() {
        binding.llLoading.visibility = View.GONE
        Log.e(tag, "STATUS_START")
        // Cancels the pending 1004 posted by showLoading.
        handler.removeMessages(1004)
        isStreamStalled = false
    }

    fun onLiveInfoChanged(entity: LiveInfoEntity?) {
        // Live info is updated only when one is already current. refreshLiveInfo runs in every
        // case, null entity included.
        if (showLiveViewModel.getCurrentLiveInfo() != null && entity != null) {
            showLiveViewModel.updateLiveInfo(entity)
        }
        refreshLiveInfo()
    }

    /**
     * Reading popup before it is assigned throws UninitializedPropertyAccessException, so callers
     * check here first.
     */
    fun isPopupInitialized() = ::popup.isInitialized

    fun hideLoading() {
        binding.llLoading.visibility = View.GONE
    }

    companion object {
        const val SEND_GIFT_AMOUNT = "SEND_GIFT_AMOUNT"

        const val LIVE_STREAM_RE_PULLING_SUCCESS = "LIVE_STREAM_RE_PULLING_SUCCESS"
        /**
         * Companion vars are shared by every instance and outlive any one of them.
         */
        var savedCount: Int = 0
        var savedTime: Long = 0
        var savedIndex: Int = 0
        const val MESSAGE_CODE = 1003
    }
}
