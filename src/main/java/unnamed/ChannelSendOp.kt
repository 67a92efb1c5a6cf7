/*
 * Abstract lock-free list node for a pending channel send; subclasses supply the polled value,
 * resumption, closed handling and an optional undelivered hook.
 */
package unnamed

import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class ChannelSendOp : LockFreeLinkedListNode() {
    abstract val pollResult: Any?
    abstract fun tryResume(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol?
    abstract fun completeResumeSend()
    abstract fun resumeSendClosed(closed: Closed<*>)
    open fun onUndeliveredElement() {}
}
