/*
 * Runs the waiting phase of the match flow. On enter, it registers a fragment lifecycle observer
 * and a chat message observer, starts the match service and shows the pre-match layout. Incoming
 * IM messages either move the shared state machine toward "prepare_to_play" or reset it, and they
 * update the diamond balance. On exit, it hides the layout and undoes everything that onEnter set
 * up. PhoneCallManager and the view model's matchEntity and matchUserId hold the state this class
 * shares with the rest of the flow.
 */
package com.jalberex.video.chat.business.match.game.state

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.LayoutPreMatchBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.Analytics
import unnamed.ImConnectionManager
import unnamed.NoFaceReceiveUseCase
import com.jalberex.video.chat.base.getLifecycleActivity

class MatchWaitState(
    private val fragment: BaseFragment,
    private val binding: LayoutPreMatchBinding,
    private val viewModel: MatchViewModel
) : BaseMatchState(), View.OnClickListener {
    /**
     * Kept as a field so release removes the same instance that onEnter passed to observeForever.
     */
    private val chatObserver = Observer<ChatEntity?> { message ->
        handleMatchMessage(message)
    }

    /**
     * Pausing the fragment abandons matching by resetting the state machine. release unregisters
     * this observer, so a pause after leaving the state does nothing.
     */
    val lifecycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                viewModel.stateMachine.reset()
            }
        }
    }

    init {
        binding.clickListener = this
        UiExtends.setStatusBarHeight(binding.stateBarView)
    }

    /**
     * Ignores null messages, null payloads, and any arrival while the activity is missing,
     * finishing or destroyed. Only cmd 2061 and 2063 are handled, and every other cmd is dropped.
     */
    private fun handleMatchMessage(message: ChatEntity?) {
        message ?: return
        message.msg ?: return
        val mAct = fragment.getLifecycleActivity()
        if (mAct == null || mAct.isFinishing || mAct.isDestroyed) return
        when(message.cmd) {
            2061 -> {
                // A payload of another type makes the cast null, so the whole block is skipped.
                val chat = message.msg as? AigIMContent.MsgMatchMutiLive
                chat?.apply {
                    PPLog.d(
                        "match_tag", "recieve match action " + chat.mulAction + " message " + chat.checkFace
                    )

                    PPLog.d(PhoneCallManager.tag, "------收到匹配消息 ${chat.mulAction} message $message")
                    // Cleared for every 2061 message, whatever its action, including ones that end
                    // up ignored.
                    viewModel.isMatching = false
                    when(mulAction) {
                        2 -> {
                            // If a call is already in progress, the match is hung up as this
                            // side's own hangup, using the multi-live id and the peer's id, and
                            // waiting ends.
                            if (PhoneCallManager.isBusy()) {
                                PPLog.i(
                                    "match_tag TelephoneManager正忙直接挂断当前匹配=" + PhoneCallManager.getCallState().value
                                )
                                PhoneCallManager.sendOutRequest(
                                    CallStatistics.HANGUP_SELF, this.applyMultiLiveId,
                                    message.chatWithId
                                )
                                viewModel.stateMachine.reset()
                            } else {
                                // The match message and the peer id are stored on the view model
                                // before joining, so later states can read them.
                                viewModel.matchEntity.value = message
                                viewModel.onMatchAccepted()
                                val chatWithId = message.chatWithId
                                viewModel.matchUserId.value = chatWithId
                                PPLog.d(PhoneCallManager.tag, "匹配同意")
                                PPLog.i("match_tag", "userid:" + viewModel.matchUserId.value)
                                PhoneCallManager.receiveCall(2, chatWithId)
                                PhoneCallManager.setMatching(true)
                                PhoneCallManager.setMultiLiveId(applyMultiLiveId)
                                NoFaceReceiveUseCase.setMultiLiveId(applyMultiLiveId)
                                // With no fakeUrl, the opposite uid is set and the match joined
                                // normally. Otherwise it joins with the flag set and the opposite
                                // uid is left unset.
                                if (fakeUrl.isNullOrEmpty()) {
                                    PhoneCallManager.setOppositeUid(chatWithId)
                                    PhoneCallManager.matchJoin(this)
                                } else {
                                    PhoneCallManager.matchJoin(this, true)
                                }
                                viewModel.showMatchedUi()
                                // Moves from "wait" to "prepare_to_play" only after the matched UI
                                // is shown.
                                viewModel.stateMachine.transitionTo(stateName(), "prepare_to_play")
                            }
                        }
                        5 -> {
                            PPLog.d(PhoneCallManager.tag, "匹配取消 : mulaction : ${chat.mulAction}")

                            // A cancel resets only while still waiting and only if it comes from
                            // the stored match's sender. For example, with stored sendUid A, a
                            // cancel from B is ignored.
                            val matchSendUid = viewModel.matchEntity.value?.sendUid

                            if (viewModel.stateMachine.currentStateName() == stateName()
                                && matchSendUid == message.sendUid
                            ) {
                                viewModel.stateMachine.reset()
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Updates the cached diamond balance from an asset notice, using its availableAmount.
            2063 -> {
                PPLog.i("match_tag", "挂断")
                (message.msg as? AigIMContent.MsgAssetNotice)?.let {
                    UserConfig.setAssetDiamond((it.availableAmount))
                }
            }
        }
    }

    private fun showRoot() {
        UiExtends.setVisibleOrGone(binding.root, true)
    }

    override fun onEnter() {
        Analytics.logEvent("match_matching")
        fragment.lifecycle.addObserver(lifecycleObserver)
        // observeForever immediately delivers the current value. Clearing it first means the
        // observer receives null and returns, instead of acting on a stale message.
        ChatCenter.chatEntityLiveData.value = null
        ChatCenter.chatEntityLiveData.observeForever(chatObserver)
        // Throws if the application instance is null.
        ImConnectionManager.getInstance().prefetch(BMApplication.getInstance()!!)
        viewModel.startMatchService()
        showRoot()
    }

    override fun onExit() {
        UiExtends.setVisibleOrGone(binding.root, false)
        release()
    }

    /**
     * Calls super.release first, then unregisters both observers and clears the shared message.
     * The match service is stopped only if it is still running, so a second release is harmless.
     */
    override fun release() {
        super.release()
        PPLog.i("match_tag", "state wait release data")
        fragment.lifecycle.removeObserver(lifecycleObserver)
        ChatCenter.chatEntityLiveData.removeObserver(chatObserver)
        ChatCenter.chatEntityLiveData.value = null
        if (viewModel.isMatchServiceRunning()) {
            viewModel.stopMatchService()
        }
    }

    /**
     * This name is compared in the cancel check and passed as the source state to transitionTo.
     */
    override fun stateName(): String = "wait"

    override fun onClick(v: View?) {
        when(v?.id) {
            // The close button resets the state machine, which leaves this state, before the event
            // is logged.
            R.id.btnMatchClose -> {
                viewModel.stateMachine.reset()
                Analytics.logEvent("match_close")
            }
        }
    }
}
