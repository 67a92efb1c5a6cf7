package com.lorsalin.live

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.MallLiveGiftSend
import com.dorrivo.log.PPLog
import com.common.mall.ext.bindCarShow
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.LocalMsgVo
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.vo.UIMsgEntity
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lxj.xpopup.core.BasePopupView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.CarShowEntity
import unnamed.ClickDebouncer
import unnamed.FollowEvents
import unnamed.OnItemClickListener
import unnamed.PopupBuilder
import unnamed.Resource
import unnamed.TrumpetEntity

@NBSInstrumented
class LiveFloatViewUiLogic : BasePresenter(), OnItemClickListener<UIMsgEntity> {
    private var diamondPurchaseDialog: DiamondPurchaseDialog? = null

    private var briefProfile: BriefProfileEntity? = null

    private var validateAndSetDialog: TestStreamQualityDialog? = null

    private var hourRankFragment: HourRankFragment? = null

    private var isReady = false

    private lateinit var popupView: BasePopupView

    // Set while the user drags the chat list, cleared once it rests at the last item
    private var isUserScrolling = false

    private var unreadCount = 0

    val binding: FragmentInnerShowLiveBinding

    private val fragment: BaseFragment

    private val showLiveViewModel: ShowLiveViewModel

    private val liveViewModel: LiveViewModel

    private var dispatcher: MessageDispatcher

    private var followStatus: Int? = null

    private val callback: Callback

    /**
     * Runs 5800 ms with a tick every 1000 ms, so remaining times near 5800, 4800 and so on down to
     * 800 are posted before onFinish hides the combo view and resets the shown time to 0.
     */
    inner class ComboTimer : CountDownTimer(5800L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            updateComboTime(millisUntilFinished)
            LiveEventBus.get("GIFT_COMBO_TIME").post(millisUntilFinished)
        }

        override fun onFinish() {
            LiveEventBus.get("GIFT_HIDE_COMBO_VIEW").post(1)
            updateComboTime(0L)
        }
    }

    private fun addContributorAvatar(contributorEntity: ContributorEntity, showMore: Boolean) {
        val resources = BMApplication.appContext!!.resources
        if (fragment == null) {
            return
        }
        val dimension = resources.getDimension(R.dimen.live_contributor_width).toInt()
        val marginEnd = AppUtils.dp(6)
        val marginBottom = AppUtils.dp(6)
        // Each contributor occupies two child views
        val avatarCount = binding.clContributors.childCount / 2
        // At most four contributor avatars are shown; later calls add nothing.
        if (avatarCount >= 4) {
            return
        }
        val marginParams = createMarginParams(avatarCount, marginBottom, marginEnd, dimension, dimension)
        if (showMore) {
            val more = ImageView(context).apply {
                setId(View.generateViewId())
                setImageResource(R.mipmap.icon_more_contribute)
            }
            binding.clContributors.addView(more, marginParams)
        } else {
            val imageView = createAvatarView(contributorEntity, this, marginParams)
            // The second view is placed relative to the first, so it is skipped when the first
            // could not be created.
            if (imageView != null) {
                createAvatarView(contributorEntity, this, createConstrainedParams(imageView), true)
            }
        }
    }

    private fun showCarShow(carShowEntity: CarShowEntity) {
        bindCarShow(fragment, carShowEntity, binding.llCarShow)
    }

    private fun setupChatScrollListener() {
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                // State 1 is dragging, so only a touch drag marks the user as scrolling; a
                // settling smooth scroll does not.
                if (newState == 1) {
                    isUserScrolling = true
                }
                // Idle (0) at the last item ends the user's scroll and clears the unread count.
                // The child count guard stops an empty list, where the last position and itemCount
                // - 1 are both -1, from counting as being at the bottom.
                if (newState == 0 && lastVisibleItemPosition == itemCount - 1 && childCount > 0) {
                    isUserScrolling = false
                    unreadCount = 0
                }
            }
        })
    }

    companion object {
        const val KEY_RE_ROOM_SUCCESS: String = "LIVE_STREAM_RE_ROOM_SUCCESS"

        const val DEFAULT_PAGE_SIZE: Int = 1002

        /**
         * These combo fields live in the companion, so their values are shared by every instance
         * of this class.
         */
        var comboCountStatic: Int = 0

        var comboTime: Long = 0

        const val DEFAULT_STAGE: Int = 1

        var comboStage: Int = 1

        private fun onGiftSendResult(
            entity: LiveGiftEntity,
            logic: LiveFloatViewUiLogic,
            resp: Resource<MallLiveGiftSend.MallLiveGiftSendRes>
        ) {
            when (resp.status) {
                ApiState.SUCCESS -> {
                    if (resp.data?.code == 0) {
                        if (comboCountStatic == 1) {
                            UserConfig.getDiamondLiveData().postValue(resp.data.diamond)
                        }
                        // A follow-free gift sets the follow status to 1 locally and refreshes the
                        // follow-gift data, without a separate follow request.
                        if (entity.isFollowFreeGift) {
                            logic.followStatus = 1
                            logic.applyFollowVisibility(1)
                            LiveHelper.followGiftRefresh.postValue(null)
                        }
                        val liveGiftEntity = logic.findGiftById(resp.data.sendGiftId)
                        if (liveGiftEntity != null) {
                            PPLog.d(
                                logic.logTag,
                                "送礼成功 id为${liveGiftEntity.giftId} 文件地址${liveGiftEntity.localPath} 网络地址${liveGiftEntity.giftAnimUrl}"
                            )
                            // The local combo is started only while the stage is 1.
                            if (comboStage == 1) {
                                logic.handleGiftCombo(liveGiftEntity)
                            }
                            liveGiftEntity.luckyWinAnimationType = resp.data.luckyWinAnimationType
                            liveGiftEntity.luckyWinDiamonds = resp.data.luckyWinDiamonds
                            liveGiftEntity.luckyWinGiftId = resp.data.luckyWinGiftId
                            logic.dispatcher.receiveMessage(
                                DispatcherMsgVo.createFromRemote(
                                    LiveGiftMsgFactory.createGiftMsg(
                                        liveGiftEntity,
                                        resp.data.comboBatchId,
                                        liveGiftEntity.canCombo == 1,
                                        if (liveGiftEntity.canCombo == 1) resp.data.comboTimes else comboStage,
                                        null,
                                        comboStage
                                    )
                                )
                            )
                            if (liveGiftEntity.isMarqueeGift) {
                                // Requires live info with uid and roomId present; the !! on those
                                // fields throws otherwise.
                                logic.roomController.receiveMessage(
                                    LocalMsgVo(
                                        "GIFT_FOR_TRUMPET",
                                        TrumpetEntity(
                                            UserConfig.getAvatar() ?: "",
                                            UserConfig.getUsername() ?: "",
                                            liveGiftEntity.giftUrl,
                                            logic.showLiveViewModel.getLiveInfoEntity()?.avatar ?: "",
                                            logic.showLiveViewModel.getLiveInfoEntity()?.userName ?: "",
                                            logic.showLiveViewModel.getLiveInfoEntity()?.uid!!,
                                            logic.showLiveViewModel.getLiveInfoEntity()?.roomId!!,
                                            logic.showLiveViewModel.getLiveInfoEntity()?.liveType ?: 0L
                                        )
                                    )
                                )
                            }
                            if (comboCountStatic == 2) {
                                LiveEventBus.get("LIVE_REFRESH_GIFT").post("LIVE_REFRESH_GIFT")
                            }
                            val message = AppUtils.getString(R.string.gift_is_send)
                            // Toasts are shown only while the fragment is attached to an activity.
                            logic.fragment.activity?.let {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                            }
                            if (logic.commonGiftFragment.isVisible) {
                                logic.commonGiftFragment.dismiss()
                            }
                        } else {
                            PPLog.d(logic.logTag, "礼物发送成功，本地未找到${resp.data.sendGiftId}")
                        }
                    } else if (resp.data?.code == 2001) {
                        logic.fragment.activity?.supportFragmentManager?.let {
                            val purchaseDialog = logic.diamondPurchaseDialog
                            if (logic.commonGiftFragment.dialog?.isShowing == true) {
                                logic.commonGiftFragment.dismiss()
                            }
                            // The purchase dialog is built once and reused on later 2001
                            // responses. The gift panel is dismissed first, so the dialog shows
                            // alone at the bottom of the root container.
                            if (purchaseDialog == null) {
                                logic.diamondPurchaseDialog = DiamondPurchaseDialog(logic.fragment, logic.context)
                                logic.diamondPurchaseDialog!!.showPageData.commodityPageTitle =
                                    logic.fragment.resources.getString(R.string.message_gift_recharge)
                            }
                            logic.diamondPurchaseDialog?.showAtLocation(logic.binding.rootContainer, Gravity.BOTTOM, 0, 0)
                        }
                        AppUtils.showErrorCode(logic.fragment, resp.data.code)
                        if (comboCountStatic == 2) {
                            LiveEventBus.get("LIVE_REFRESH_GIFT").post("REFRESH")
                        }
                    } else if (resp.data?.code == 2022) {
                        // For 2022 the server's own message is shown instead of a fixed error
                        // text.
                        val msg = resp.data.msg
                        logic.fragment.activity?.let {
                            Toast.makeText(it, msg, Toast.LENGTH_SHORT).apply { show() }
                        }
                    } else {
                        val message = AppUtils.getString(R.string.send_gift_failed)
                        logic.fragment.activity?.let {
                            Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                        }
                        if (comboCountStatic == 2) {
                            LiveEventBus.get("LIVE_REFRESH_GIFT").post("REFRESH")
                        }
                    }
                }

                // Request failures are only logged, with no toast, and the gift panel stays as it
                // is. Other statuses are ignored.
                ApiState.ERROR -> {
                    PPLog.d(logic.logTag, "用户送礼物接口响应失败")
                }

                else -> {
                }
            }
        }

        private fun onFollowResult(
            success: (Long?) -> Unit,
            uid: Long?,
            logic: LiveFloatViewUiLogic,
            resp: Resource<FollowAdd.FollowAddRes>
        ) {
            when (resp.status) {
                ApiState.SUCCESS -> {
                    // Only code 0 runs the success callback and broadcasts the follow. Any other
                    // code shows the error, and non-success statuses do nothing.
                    if (resp.data?.code == 0) {
                        success.invoke(uid)
                        FollowEvents.getInstance().post(FollowEvents.FollowEvent(uid, true))
                    } else {
                        AppUtils.showErrorCode(logic.fragment, resp.data?.code)
                    }
                }

                else -> {
                }
            }
        }

        private fun onQualityLongClick(logic: LiveFloatViewUiLogic, view: View): Boolean {
            PopupBuilder.Builder(logic.context).setCancelable(true)
                .setCustomView(logic.validateAndSetDialog)
                .show()
            // Returning true consumes the long click, so the normal click does not also fire.
            return true
        }

        private fun onPrimaryClick(logic: LiveFloatViewUiLogic, view: View) {
            if (ClickDebouncer.isRapidClick()) {
                return
            }
            logic.performPrimaryAction()
        }

        private fun onGiftButtonClick(logic: LiveFloatViewUiLogic, view: View) {
            // Clicks within 700 ms of the previous one are dropped.
            if (ClickDebouncer.isRapidClick(700)) {
                return
            }
            // The panel opens only when the category list for this room type is loaded: special
            // rooms need the special list, other rooms need the full list. Otherwise the gifts for
            // this room are requested and the panel stays closed.
            if (!LiveHelper.allGiftCategoriesList.value.isNullOrEmpty() || logic.showLiveViewModel.isSpecialLive()) {
                if (!LiveHelper.specialGiftCategoriesList.value.isNullOrEmpty() || !logic.showLiveViewModel.isSpecialLive()) {
                    if (logic.fragment.activity != null) {
                        logic.commonGiftFragment.showSafely(logic.fragment.childFragmentManager)
                        // The bottom bar stays hidden while the gift panel is open.
                        logic.binding.bottomBar.visibility = View.GONE
                    }
                    logic.fadeOutView()
                    return
                }
            }
            logic.liveViewModel.requestLiveGifts(logic.showLiveViewModel.getLiveInfoEntity()?.liveUniqueId ?: "")
        }

        private fun onSendMessageClick(logic: LiveFloatViewUiLogic, view: View) {
            if (logic.fragment.isFastClick()) {
                return
            }
            val obj = logic.binding.etMessage.text.toString()
            // Whitespace-only input is ignored, but the text is sent untrimmed.
            if (obj.trim().isNotEmpty()) {
                // Jumps to the newest message only when the user had scrolled away, so the sent
                // message comes into view.
                if (logic.isUserScrolling) {
                    logic.binding.rvChat.smoothScrollToPosition(logic.chatAdapter.itemCount)
                }
                LiveManager.sendFilteredText(
                    logic.showLiveViewModel.getLiveInfoEntity()?.roomId.toString(),
                    obj
                )
                logic.binding.etMessage.text.clear()
            }
        }
    }
}
