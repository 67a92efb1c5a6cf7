package com.lorsalin.live

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.dorrivo.log.PPLog
import com.common.mall.ext.checkAndRun
import com.common.mall.ext.checkResource
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.style.LiveRoomBannerStyle
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.RemoteMsgVo
import com.jalberex.video.chat.util.DisplayUtils
import com.jalberex.video.chat.widget.FaceToast
import com.jalberex.video.chat.widget.banner.BannerLayout
import com.jalberex.video.chat.widget.banner.BannerModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.live.LiveFragment
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import org.json.JSONObject
import unnamed.ClickDebouncer
import unnamed.LiveMsgBean
import unnamed.OnItemClickListener
import unnamed.RideHelper
import com.jalberex.video.chat.base.lifecycleActivity

class LiveFloatViewUiLogic(
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val commonLiveViewModel: CommonLiveViewModel,
    private val liveViewModel: LiveViewModel,
    private val callback: () -> Unit
): BasePresenter(),
    OnItemClickListener<UIMsgEntity> {

    /**
     * These are companion fields, so one copy is shared by every instance of this class.
     */
    companion object {
        const val SPEEDY_LIST_KEY = "GIFT_CHANGE_SPEEDY_LIST"
        var comboTimeMillis: Long = 0
        var comboStage = 0
        var comboCountStatic = 0
    }

    private var comboStartTime = 0L

    private var stateFlag = false

    private var popupView: BasePopupView? = null

    private var autoScroll = false

    private var messageCount = 0

    private var badgeCount = 0

    private var firstFrameRendered = false

    /**
     * Must be assigned before updatePrincessInfo or handleMessage runs, or reading it throws.
     */
    private lateinit var logTag: String

    /**
     * A null list hides the banners. An empty list still makes the layout visible.
     */
    private fun updateBanners(list: ArrayList<BannerModel>?) {
        if (list == null) {
            binding.bannerLayout.visibility = View.GONE
            return
        }
        binding.bannerLayout.visibility = View.VISIBLE
        // Reuses existing banner views when present. The click listener is set again on every
        // call.
        if (binding.bannerLayout.childCount > 0) {
            binding.bannerLayout.update(list)
        } else {
            binding.bannerLayout.addBanner(list)
        }
        binding.bannerLayout.setOnBannerClickListener { banner ->
            onBannerClick(banner)
        }

    }

    private fun onBannerClick(banner: BannerLayout.Banner) {
        // A rapid repeat click is ignored, and a banner without a jump URL opens nothing.
        if (ClickDebouncer.isRapidClick()) return
        val bannerModel = banner.bannerModel
        val jumpUrl = bannerModel?.jump ?: return
        val bannerFragment = LiveRoomBannerStyle().createFragment(jumpUrl)
        bannerFragment.show(fragment.childFragmentManager, null)
    }

    private fun updatePrincessInfo() {
        PPLog.d(logTag, "updatePrincessInfo")
        showLiveViewModel.getLiveInfoEntity()?.let {
            // Joins the chat room only when both roomId and m1 are non-blank.
            if(!it.roomId?.toString()?.trim().isNullOrBlank() && !it.m1?.trim().isNullOrBlank()) {
                LiveManager.joinChatRoom(it.roomId?.toString() ?: "", it.m1)
            }
        }
        // Each call registers new observers on the fragment's lifecycle.
        showLiveViewModel.getLiveInfoEntity()?.uid?.toLong()?.let { uid ->
            commonLiveViewModel.observeBriefProfile(uid).observe(fragment) { handleProfileResult(it) }
            commonLiveViewModel.observeFollowType(uid).observe(fragment) { handleFollowTypeResult(it) }
        }
    }

    /**
     * Throws if first read while the fragment is not attached.
     */
    private val context by lazy { fragment.requireContext() }

    private val chatAdapter by lazy { ChatRoomAdapter(context) }

    private lateinit var mLiveSession: MessageDispatcher

    private var contributors = mutableListOf<ContributorEntity>()

    private val gson = Gson()

    /**
     * Runs on the main looper. Only what == 1 is handled; it removes type 4 messages from the
     * chat.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    chatAdapter.deleteMessageByType(4)
                }
            }
        }
    }

    /**
     * Only RemoteMsgVo messages for the current room are handled. Everything else is only logged.
     */
    private fun handleMessage(vo: DispatcherMsgVo) {
        PPLog.i(getLogTag(), "handleMessage:${vo}")
        if (vo is RemoteMsgVo) {
            if (vo.customMsg.roomId.toString() == LiveManager.getCurrentRoomId()) {
                val customMsg = vo.customMsg
                val uiMsgEntity = UIMsgEntity(customMsg)
                var failChat = false
                uiMsgEntity.also {
                    // Type 6 messages are dropped unless their rUser is the host of this room, and
                    // type 4 messages are dropped when their rUser is the host.
                    if ((uiMsgEntity.type == 6 && it.rUser?.id != showLiveViewModel.getLiveInfoEntity()?.uid)) {
                        failChat = true
                    }
                }
                uiMsgEntity.also {
                    if ((uiMsgEntity.type == 4 && it.rUser?.id == showLiveViewModel.getLiveInfoEntity()?.uid)) {
                        failChat = true
                    }
                }
                if (failChat) return
                // While autoScroll is set, the list is not scrolled and the unread badge counts
                // new messages instead. Otherwise the list scrolls and the badge resets to 0.
                if (autoScroll) {
                    if (uiMsgEntity.type == 4) {
                        // A type 4 message raises the badge only when the list's first item is not
                        // also type 4.
                        if (chatAdapter.items.firstOrNull()?.type != 4) {
                            updateBadgeCount(badgeCount + 1)
                            binding.tvUnreadCount.text = String.format(
                                DisplayUtils.getString(R.string.live_message_unread_number),
                                badgeCount
                            )
                        }
                    } else {
                        updateBadgeCount(badgeCount + 1)
                        binding.tvUnreadCount.text = String.format(
                            DisplayUtils.getString(R.string.live_message_unread_number),
                            badgeCount
                        )
                    }
                } else {
                    // This runs before addMessage, so itemCount is the position the new message
                    // will take.
                    binding.rvChat.smoothScrollToPosition(chatAdapter.itemCount)
                    updateBadgeCount(0)
                }
                // Every message that passes the filters is shown in the list, whatever its
                // msgType.
                chatAdapter.addMessage(uiMsgEntity)


                when (vo.customMsg.msgType) {
                    EnumMsgType.GIFT.code -> {
                        // The body must be valid JSON for MsgGiftBody, or Gson throws here and
                        // nothing below runs.
                        val msgBody = Gson().fromJson(vo.customMsg.body, MsgGiftBody::class.java)
                        handleGiftMessage(vo.customMsg, msgBody)
                        val liveMsgBean = LiveMsgBean(vo.customMsg, 1)
                        // The gift is queued on RideHelper only when its resource is present.
                        // handleBigGift below runs either way.
                        fragment.checkAndRun({ checkResource(msgBody.giftId) },
                            onSuccess ={
                                RideHelper.enqueue(liveMsgBean)
                                PPLog.d("MultBigGiftCenterLog", "接收到礼物动画消息，有大动画资源+$liveMsgBean")
                            },
                            onFailure ={
                                PPLog.d("MultBigGiftCenterLog", "接收到礼物动画消息，但是没有大动画+$liveMsgBean")
                            })
                        handleBigGift(vo.customMsg, msgBody)
                    }

                    EnumMsgType.NOTICE.code -> {
                        val msgBody =
                            Gson().fromJson(vo.customMsg.body, MsgNoticeBody::class.java)
                        when (msgBody.type) {
                            EnumNoticeType.CHATROOM_USER_BLOCK.code -> {
                                // Only a block aimed at the current user finishes the activity and
                                // shows the kick toast.
                                if (msgBody.receivedUser.id == UserConfig.getUid()) {
                                    PPLog.d(getLogTag(), "自己被踢了 msgbody.receivedUser.id=${msgBody.receivedUser.id}")
                                    fragment.lifecycleActivity?.finish()
                                    FaceToast.showToast(
                                        context,
                                        R.string.user_kick_tips,
                                    )
                                }
                            }

                            /** 直播间关闭*/
                            EnumNoticeType.CHATROOM_CLOSED.code,
                            EnumNoticeType.CHATROOM_NEW_CLOSED.code -> {
                                PPLog.d(getLogTag(), "收到直播间关闭消息")
                                dismissAllPopups()
                                LiveEventBus.get(LiveFragment.freshKey).post(1)
                                LiveEventBus.get("LIVE_SHOW_LIVE_VIEW_EVEN").post(
                                    DisplayUtils.getText(R.string.live_has_ended)
                                )
                            }

                            /** 进入直播间坐驾消息*/
                            EnumNoticeType.CHATROOM_USER_JOIN.code  -> {
                                // A ride is shown only for a join that carries a goodsId and comes
                                // from another user.
                                if (msgBody.goodsId != null) {
                                    if(msgBody.receivedUser.id!=UserConfig.getUid()){
                                        val avatarUrl = msgBody.receivedUser.extra
                                        // This return leaves handleMessage entirely. The chat line
                                        // was already added, so only the ride is skipped.
                                        if (avatarUrl == null) return
                                        // extra must be a JSON object with an "avatar" key, or
                                        // JSONObject or getString throws.
                                        val jsonObject = JSONObject(avatarUrl)
                                        val avatar=jsonObject.getString("avatar")
                                        val liveMsgBean = LiveMsgBean(
                                            vo.customMsg,
                                            2,
                                            msgBody.goodsId,
                                            msgBody.receivedUser.name,
                                            avatar,
                                            msgBody.receivedUser.vip,
                                            msgBody.receivedUser.gender,
                                            msgBody.receivedUser.id
                                        )
                                        fragment.checkAndRun({ checkResource(msgBody.goodsId) },
                                            onSuccess ={
                                                RideHelper.enqueue(liveMsgBean)
                                                PPLog.d("MultBigGiftCenterLog", "接收到他人进入直播间坐驾消息，bean=$liveMsgBean")
                                            },
                                            onFailure ={
                                                PPLog.d("MultBigGiftCenterLog", "接收到他人进入直播间坐驾消息，但是没有坐驾，bean=$liveMsgBean")
                                            })
                                    }
                                }
                            }

                            // The switch to a private show resets the room: contributors, chat
                            // list and gift panel are cleared, then a tip is added and the live
                            // entity is reloaded.
                            EnumNoticeType.ROOM_COMMON_UPGRADE_TICKET.code -> {
                                PPLog.d(getLogTag(), "收到主播切换成私播消息")
                                LiveHelper.applyLiveMsg(vo.customMsg.extra)
                                showLiveViewModel.messageLiveData2.postValue("true")
                                contributors.clear()
                                showTopContributors(contributors)
                                chatAdapter.clearAll()
                                if (getCommonGiftFragment().isVisible) {
                                    getCommonGiftFragment().dismiss()
                                }
                                uiHandler.removeMessages(1001)
                                addTipMessage(R.string.start_show_live_system_tips,false)
                                showLiveViewModel.reloadIntoEntity(true)
                                LiveEventBus.get("ROOM_PRIVATE_MSG").post(1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts down 5800 ms with a tick about every 1000 ms, giving roughly six ticks (about 5.8 s,
     * 4.8 s … 0.8 s) before onFinish hides the combo view and sets the time to 0.
     */
    inner class ComboTimer: CountDownTimer(5800, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            setComboTime2(millisUntilFinished)
            LiveEventBus.get("GIFT_COMBO_TIME").post(millisUntilFinished)
        }
        override fun onFinish() {
            LiveEventBus.get("GIFT_HIDE_COMBO_VIEW").post(1)
            setComboTime2(0)
        }
    }

}
