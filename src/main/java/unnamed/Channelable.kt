/*
 * Declares a channel that can be fused into a new channel with a given context, capacity and
 * overflow policy.
 */
package unnamed

@Keep
interface Channelable<T> : Channel<T> {
    /**
     * 按给定的 context、容量和溢出策略进行融合
     */
    fun fuse(
        context: CoroutineContextType = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Channel<T>
}
