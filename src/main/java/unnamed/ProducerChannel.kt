/*
 * Channel coroutine whose producer block starts lazily. The block is created unstarted at
 * construction, and the first send, offer, trySend, close or select registration calls start().
 * start() then reaches onStart, which launches the block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.g

class ProducerChannel<E>(
    parentContext: CoroutineContext,
    channel: g<E>,
    block: suspend ProducerScope<E>.() -> Unit
) :
    ChannelCoroutine<E>(parentContext, channel, false),
    SelectClause2<E, SendChannel<E>> {
    private var continuation: Continuation<Unit>

    init {
        continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override fun close(cause: Throwable?): Boolean {
        // The channel is closed before start(), so a producer launched by this call runs against a
        // channel that is already closed.
        val result = super.close(cause)
        start()
        return result
    }

    override val onSend: SelectClause2<E, SendChannel<E>> get() = this

    override fun <R> registerSelectClause2(
        select: SelectInstance<R>,
        param: E,
        block: suspend SendChannel<E>.() -> R
    ) {
        start()
        super.onSend.registerSelectClause2(select, param, block)
    }

    override fun trySend(element: E): Any {
        start()
        return super.trySend(element)
    }

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
