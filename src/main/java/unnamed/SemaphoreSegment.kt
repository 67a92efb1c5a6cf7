/*
 * Holds one node of the coroutines library's linked Segment chain, with one atomic reference per
 * slot for semaphore bookkeeping. The slot count from SemaphoreConstants.segmentSize() sizes the
 * array and is also what p() reports. Every accessor is a single AtomicReferenceArray operation by
 * index, so concurrent callers coordinate through reads, writes, swaps and compare-and-set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.internal.Segment

/**
 * 信号量段 - 管理多个信号量槽位
 */
internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    // 槽位管理器
    var slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SemaphoreConstants.segmentSize())

    // 返回每个段的槽位数量
    override fun p(): Int {
        return SemaphoreConstants.segmentSize()
    }

    // 将指定槽位标记为已取消
    fun markCancelled(index: Int) {
        // 设置特殊标记表示该槽位已取消
        slots.set(index, SemaphoreConstants.cancelledMarker())
        q()
    }

    /**
     * Succeeds only if the slot still holds expect, compared by reference; on false the slot held
     * some other value and is left unchanged.
     */
    fun compareAndSetSlot(index: Int, expect: Any?, update: Any?): Boolean {
        return slots.compareAndSet(index, expect, update)
    }

    internal fun getSlot(index: Int): Any? {
        return slots.get(index)
    }

    internal fun getAndSetSlot(index: Int, value: Any?): Any? {
        return slots.getAndSet(index, value)
    }

    internal fun setSlot(index: Int, value: Any?) {
        slots.set(index, value)
    }

    override fun toString(): String {
        return "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
    }
}
