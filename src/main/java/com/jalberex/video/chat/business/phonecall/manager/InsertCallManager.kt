package com.jalberex.video.chat.business.phonecall.manager

import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import unnamed.Event

/**
 * A call shown over another screen (a live room) that the user answers from the call page
 * without the usual incoming flow; hanging it up closes the page through [closeEvent].
 */
object InsertCallManager {

    private var inserting = false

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
}
