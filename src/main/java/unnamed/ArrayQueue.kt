/*
 * A growable circular FIFO queue. addLast writes at tail and removeFirst reads at head. Both
 * indices wrap by masking with the capacity, which starts at 16, stays a power of two and doubles
 * when the ring fills.
 */
package unnamed

open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any?>(16)
    private var head: Int = 0
    private var tail: Int = 0

    private fun grow() {
        val oldSize = elements.size
        val newElements = arrayOfNulls<Any?>(oldSize shl 1)
        elements.copyInto(newElements, 0, head, oldSize)
        elements.copyInto(newElements, oldSize - head, 0, head)
        elements = newElements
        head = 0
        tail = oldSize
    }

    fun addLast(element: T) {
        elements[tail] = element
        // This parses as (size - 1) and (tail + 1), so tail wraps to 0. If tail lands on head the
        // ring is full, and grow runs at once so that head == tail still means empty.
        if ((elements.size - 1 and tail + 1).also { tail = it } == head) {
            grow()
        }
    }

    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls(this.elements.size)
    }

    fun isEmpty(): Boolean {
        return head == tail
    }

    fun removeFirst(): T? {
        val tail = head
        if (tail == this.tail) return null
        val result = elements[tail]
        elements[tail] = null
        head = (tail + 1) and (elements.size - 1)
        return result as T
    }
}
