package com.jalberex.video.chat.business.strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.util.JumpUtils
import com.belderia.cloud.im.proto.AigIMContent
import unnamed.ConfigPrefs

/**
 * State of the server-triggered ("strategy") calls: [load] reads the call settings saved from the
 * system config and starts listening for them, [callTimeout] is how long, in seconds, an incoming
 * strategy call rings. A strategy call is an incoming message of cmd 2023 (MsgPhoneCall, from the
 * IM server or a scripted strategy); unless a real call is going on it opens the strategy call
 * screen for the sender, ringing for the message's dingdingKeepSecond.
 */
object StrategyManager {
    private const val TAG = "StrategyManager"
    private val timeout = MutableLiveData<Int>()
    private var listening = false

    val callTimeout: LiveData<Int> get() = timeout

    /** Publishes the ring time: the configured maximum match-call time, when one is saved. */
    fun load() {
        val seconds = ConfigPrefs.getMatchVideoMaxTime()
        if (seconds > 0) timeout.postValue(seconds)
        if (listening) return
        listening = true
        ChatCenter.chatEntityLiveData.observeForever { onChatEntity(it) }
    }

    private fun onChatEntity(entity: ChatEntity?) {
        if (entity == null || entity.cmd != 2023) return
        if (PhoneCallManager.isBusy()) {
            PPLog.i(TAG, "strategy call from ${entity.chatWithId} dropped: busy")
            return
        }
        val call = entity.msg as? AigIMContent.MsgPhoneCall
        if (call != null && call.dingdingKeepSecond > 0) timeout.value = call.dingdingKeepSecond
        JumpUtils.openStrategy(entity.chatWithId, call?.callType ?: 0)
    }
}
