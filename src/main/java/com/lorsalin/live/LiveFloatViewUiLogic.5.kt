package com.lorsalin.live

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.belderia.chatroom.protocol.msg.user.User
import com.belderia.pepper.proto.FollowType
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.bindPlaceholderBySex
import com.quavalin.chatroom.vo.toCustomMsg
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveMsgCenter
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.ContributorFragment
import com.lorsalin.live.contributor.ProfileDialog
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lorsalin.live.gift.vo.GiftLabelList
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import java.text.DecimalFormat
import unnamed.AppPreferences
import unnamed.BigGiftCenter
import unnamed.ClickDebouncer
import unnamed.LiveTask
import unnamed.OnItemClickListener
import unnamed.Resource2

class LiveFloatViewUiLogic(
    val binding: FragmentInnerShowLiveBinding,
    private val fragment: BaseFragment,
    private val showLiveViewModel: ShowLiveViewModel,
    private val liveViewModel: LiveViewModel,
    private val gson: Gson,
    private val adapterDelegate: Lazy<SpeedyGiftAdapter>,
    private val comboObserver: Observer<Int>
) : BasePresenter(), OnItemClickListener<UIMsgEntity> {

    private var contributorFragment: ContributorFragment? = null
    private var briefProfile: BriefProfileEntity? = null
    private var profileDialog: ProfileDialog? = null
    private var messageCount = 0
    private var firstFrameRendered = false
    private var followGiftState: Int? = null
    private var initialized = false
    private var isActive = false
    private var autoScroll = false
    private lateinit var liveTask: LiveTask

    companion object {
        const val KEY_PULL_SUCCESS = "LIVE_PULL_SUCCESS"
        const val KEY_RE_ROOM_SUCCESS = "LIVE_STREAM_RE_ROOM_SUCCESS"
        const val KEY_RENDER_FIRST_FRAME = "LIVE_STREAM_RENDER_FIRST_FRAME"
        const val KEY_RE_PULLING_SUCCESS = "LIVE_STREAM_RE_PULLING_SUCCESS"
        const val KEY_ROOM_PRIVATE_MSG = "ROOM_PRIVATE_MSG"
        const val KEY_SEND_GIFT_AMOUNT = "SEND_GIFT_AMOUNT"
        const val ONE_SECOND = 1000
        const val STATE_DEFAULT = 1

        /**
         * These live in the companion, so all instances share the same combo state.
         */
        var comboTimeMillis = 0L
        var comboCount = 0
        var comboStage = 0
    }

    /**
     * Ticks arrive about once a second with the remaining millis (5800, 4800, … 800), each pushed
     * to the combo view through the event bus.
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {
        override fun onTick(remainingTime: Long) {
            setComboTime2(remainingTime)
            LiveEventBus.get("GIFT_COMBO_TIME").post(remainingTime)
        }

        /**
         * The hide event is posted before the combo time is reset to 0, so listeners see the view
         * hidden first.
         */
        override fun onFinish() {
            LiveEventBus.get("GIFT_HIDE_COMBO_VIEW").post(1)
            setComboTime2(0L)
        }
    }

    private fun subscribeBigGiftMessages() {
        PPLog.d("MultBigGiftCenterLog", "handlerBigGiftMessage\uFF0C\u5F00\u59CB\u5904\u7406\u961F\u5217")
        BigGiftCenter.getMessageLiveData().observe(fragment) { mh ->
            if (mh == null) return@observe
            val msg = mh.data
            // A wrapper with no message clears the whole pending big-gift queue instead of showing
            // anything.
            if (msg == null) {
                BigGiftCenter.getMessageQueue().clear()
                return@observe
            }
            when (msg.msgType) {
                1 -> {
                    // A body that fails to parse is logged and becomes null, so that message shows
                    // nothing.
                    val body = msg.customMsg?.let { message ->
                        try {
                            gson.fromJson<MsgGiftBody>(message.body, MsgGiftBody::class.java)
                        } catch (exception: Exception) {
                            PPLog.e(exception.localizedMessage)
                            null
                        }
                    }
                    body?.let { giftBody ->
                        getBigGiftPlayUiLogic().show(
                            fragment,
                            giftBody.giftId,
                            giftBody.luckyWinAnimationType ?: 0,
                            giftBody.luckyWinGiftId ?: "",
                            binding.llGiftShow
                        )
                        // The tip is shown only for animation type 2. Other types clear and hide
                        // it so an earlier tip does not stay on screen.
                        if (giftBody.luckyWinAnimationType == 2) {
                            binding.tvLuckyGiftTip.text = Html.fromHtml(
                                String.format(
                                    AppUtils.getString(R.string.lucky_gift_tip),
                                    giftBody.receivedUser.name,
                                    giftBody.giftName ?: "",
                                    (giftBody.luckyWinDiamonds ?: 0).toString()
                                )
                            )
                            binding.tvLuckyGiftTip.visibility = View.VISIBLE
                        } else {
                            binding.tvLuckyGiftTip.text = ""
                            binding.tvLuckyGiftTip.visibility = View.GONE
                        }
                    }
                }

                2 -> {
                    showCarShow(msg)
                }

                3 -> {
                    showCarShow(msg)
                    val noticeBody = LiveMsgCenter.createNoticeBody(msg.noticeText).apply {
                        type = EnumNoticeType.CHATROOM_USER_JOIN.code
                        receivedUser = User().apply {
                            id = UserConfig.getUid() ?: 0L
                            name = msg.userName ?: ""
                            portrait = briefProfile?.avatar.orEmpty()
                            vip = msg.vip ?: 0
                            gender = UserConfig.getGender() ?: 1
                        }
                    }
                    val sender = LiveMsgCenter.createUser()
                    // The same sender is used for the room broadcast and the local copy, so the
                    // notice appears here without waiting for it to come back.
                    LiveMsgCenter.sendMessage2(
                        showLiveViewModel.getLiveInfoEntity()?.roomId.toString(),
                        noticeBody,
                        sender
                    )
                    LiveMsgCenter.addMessage(noticeBody.toCustomMsg().apply {
                        user = sender
                    })
                }
            }
        }
    }

    /**
     *  \u663E\u793A\u9876\u90E8\u8D21\u732E\u699C\u6700\u5927\u8D21\u732E\u8005
     * @param list ContributorEntity
     */
    private fun showTopContributors(list: List<ContributorEntity>) {
        // Old avatars are cleared first so repeated updates do not stack.
        binding.llContributor.removeAllViews()
        // toList copies the sublist so the displayed entries no longer depend on the source list.
        val displayList = list.subList(0, if (list.size >= 3) 3 else list.size).toList() // \u53D6\u524D3\u4E2A\u8D21\u732E\u8005
        // With more than three contributors, one extra null entry is added ahead of the three
        // avatars. For example, five entries give that entry plus the first three, and an empty
        // list adds nothing.
        if (list.size > 3) {
            addContributorAvatar(null, true)
        }
        displayList.forEachIndexed { index, item ->
            addContributorAvatar(item, false)
        }
    }

    private fun fadeOutView() {
        // The reveal view is made visible before the cover fades from opaque to clear over 200 ms.
        binding.revealView.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(binding.fadeView, View.ALPHA, 1f, 0f).setDuration(200L)
            .start()
    }

    private fun onLiveRoomNoticeClick(view: View) {
        // Clicks within 700 ms of the last one are ignored.
        if (ClickDebouncer.isRapidClick(700)) {
            return
        }
        showLiveRoomNotice()
    }

    private var giftPanelShown = false

    private var badNetworkState = false

    private fun briefProfile(rsp: Resource2<BriefProfileRes>?) {
        if (rsp == null) return
        when (rsp.state) {
            ApiState.SUCCESS -> {
                val res = rsp.data
                if (res != null && res.code == 0) {
                    PPLog.d(getLogTag(),"\u4E3B\u64AD\u4FE1\u606F\u83B7\u53D6\u6210\u529F")
                    // An empty list leaves briefProfile null, so avatar and nickname are set to
                    // null.
                    briefProfile = res.list.firstOrNull()
                    binding.sdvAvatar.bindPlaceholderBySex(briefProfile?.gender)
                    binding.sdvAvatar.setImageURI(briefProfile?.avatar)
                    binding.tvNickname.text = briefProfile?.username
                    var score = showLiveViewModel.getLiveInfoEntity()?.score ?: 0L
                    // Hot score formatting: 1234 gives "1,234", 12345 gives 12.345 and "12.3k",
                    // and 12,345,678 gives 12.345678 and "12.3M". Zero or negative scores show
                    // "0".
                    if (score <= 0) {
                        binding.tvHot.text = "0"
                    } else if (score < 10000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###")
                        binding.tvHot.text = df.format(score.toFloat())
                    } else if (score < 10000000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0k")
                        binding.tvHot.text = df.format(score / 1000.toFloat())
                    } else {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0M")
                        binding.tvHot.text = df.format(score / 1000.toFloat() / 1000.toFloat())
                    }
                } else {
                    // Also reached when the data is null, in which case a null code is passed.
                    AppUtils.showErrorCode(fragment, res?.code)
                }
            }
            else -> {}
        }
    }

    /**
     * \u4E3B\u64AD\u4FE1\u606F(\u5934\u50CF,\u6635\u79F0)
     * @param rsp BriefProfileRes?
     */
    private fun anchorInfo(rsp: Resource2<BriefProfileRes>?) {
        if (rsp == null) return
        when (rsp.state) {
            ApiState.SUCCESS -> {
                val res = rsp.data
                if (res != null && res.code == 0) {
                    PPLog.d(getLogTag(),"\u4E3B\u64AD\u4FE1\u606F\u83B7\u53D6\u6210\u529F")
                    briefProfile = res.list.firstOrNull()
                    binding.sdvAvatar.bindPlaceholderBySex(briefProfile?.gender)
                    binding.sdvAvatar.setImageURI(briefProfile?.avatar)
                    binding.tvNickname.text = briefProfile?.username
                    var score = showLiveViewModel.getLiveInfoEntity()?.score ?: 0L
                    // Same scale as the brief profile path: under 10,000 in full, then one decimal
                    // with a "k" suffix, then with an "M" suffix.
                    if (score <= 0) {
                        binding.tvHot.text = "0"
                    } else if (score < 10000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###")
                        binding.tvHot.text = df.format(score.toFloat())
                    } else if (score < 10000000) {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0k")
                        binding.tvHot.text = df.format(score / 1000.toFloat())
                    } else {
                        val df = DecimalFormat()
                        df.applyPattern(",###.0M")
                        binding.tvHot.text = df.format(score / 1000.toFloat() / 1000.toFloat())
                    }
                } else {
                    AppUtils.showErrorCode(fragment, res?.code)
                }
            }
            else -> {}
        }
    }

    /**
     * \u80FD\u5426\u5173\u6CE8\u4E3B\u64AD
     * @param rsp FollowTypeRes?
     */
    private fun followType(rsp: Resource2<FollowType.FollowTypeRes>?) {
        if (rsp == null) return
        when (rsp.state) {
            ApiState.SUCCESS -> {
                rsp.data?.let {
                    if (it.code == 0) {
                        PPLog.d(getLogTag(),"\u4E0E\u4E3B\u64AD\u5173\u6CE8\u5173\u7CFB\u83B7\u53D6\u6210\u529F")
                        // The raw value is kept even when null, but the view is laid out with 2 in
                        // that case.
                        followGiftState = it.followType
                        applyFollowVisibility(it.followType ?: 2)
                    }
                }
            }
            else -> {}
        }
    }

    private lateinit var popupView: BasePopupView

    private fun onClickCheckLogin(view: View) {
        // Rapid clicks fall through and do nothing. Otherwise the input opens only while the
        // preference is on.
        if (ClickDebouncer.isRapidClick()) {
        } else if (!AppPreferences.isLiveRankShowOn()) {
            return
        } else {
            showLiveInput()
        }
    }

    private fun onPrizePoolClick(view: View) {
        if (ClickDebouncer.isRapidClick(700)) {
        } else {
            showPrizePoolDescription()
        }
    }

    private fun refreshGiftList() {
        // Returns early unless the preference is on.
        if (!AppPreferences.isLiveHideSpeedGift()) {
            return
        }
        val giftList: List<GiftLabelList>? = if (showLiveViewModel.isSpecialLive()) {
            LiveHelper.getGiftLabelListAltLiveData().value
        } else {
            LiveHelper.getGiftLabelListLiveData().value
        }
        if (!giftList.isNullOrEmpty()) {
            val firstGroup = giftList[0]
            // Only the first label group is used, capped at ten. A group of 14 gifts shows its
            // first 10.
            if ((firstGroup.liveGiftList?.size ?: 0) > 10) {
                speedyGiftAdapter.setData(firstGroup.liveGiftList?.subList(0, 10))
            } else {
                speedyGiftAdapter.setData(firstGroup.liveGiftList)
            }
        }
    }

    private fun postGlobalLayoutListener() {
        // Posted so the listener is added after the root is laid out. If the fragment has no view
        // by then, nothing is added. Each call adds another listener.
        binding.root.post(Runnable {
            fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener { checkKeyboardVisibility() }
        })
    }
}
