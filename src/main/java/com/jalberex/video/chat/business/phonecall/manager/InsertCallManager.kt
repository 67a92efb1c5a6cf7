package com.jalberex.video.chat.business.phonecall.manager

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.TelephoneFragment
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import unnamed.Event

/**
 * A call shown over another screen (a live room) that the user answers from the call page
 * without the usual incoming flow; hanging it up closes the page through [closeEvent].
 */
object InsertCallManager {

    private var inserting = false

    /** The multi-live id of the inserted call, 0 when none. */
    private var insertedMultiLiveId = 0L

    val closeEvent = MutableLiveData<Event<Boolean>?>()

    fun isInserting(): Boolean = inserting

    /** A match that fails to prepare ends instead of waiting again while an inserted call is on. */
    fun hasPendingCall(): Boolean = inserting

    /** The least balance needed to answer: one minute of the call's price. */
    fun minBalance(): Long = (TelephoneManager.callPrice.value ?: 0).toLong()

    fun answer(type: Int, callerUid: Long, onAnswered: () -> Unit) {
        inserting = true
        TelephoneManager.receiveInsertCall(type, callerUid)
        TelephoneManager.answer(type, 0)
        onAnswered()
    }

    fun answerBackPhone(type: Int, callerUid: Long, channelId: Int, onAnswered: () -> Unit) {
        inserting = true
        TelephoneManager.answerBackPhone(type, callerUid, channelId)
        onAnswered()
    }

    fun hangup(backPhone: Boolean) {
        inserting = false
        TelephoneManager.isBackPhone = backPhone
        TelephoneManager.hangup(CallStatistics.HANGUP_SELF)
        closeEvent.value = Event(true)
    }

    /** A call that arrives during a match: the call page opens over the match as an inserted call. */
    fun insertCall(entity: ChatEntity, multilive: AigIMContent.Multilive) {
        inserting = true
        insertedMultiLiveId = multilive.applyMultiLiveId
        val intent = JumpUtils.createPhoneCallIntent(
            multilive.inviterUid, TelephoneFragment.PHONECALL_TYPE_INSERT_MATCH, multilive.chatType,
            PhoneCallManager.getCallSource(entity.msgId), entity.msgId
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BMApplication.getAppContext()?.startActivity(intent)
    }

    fun isSameCall(multiLiveId: Long): Boolean = inserting && insertedMultiLiveId == multiLiveId

    /** The caller cancelled the inserted call: the call page closes. */
    fun dismiss() {
        inserting = false
        insertedMultiLiveId = 0L
        closeEvent.postValue(Event(true))
    }
}
