/*
 * Serves as the unremovable head of a circular chain of j objects. forEachNode walks from Z()
 * through a0() until it returns here, isEmpty holds when Z() is this head, and h0() always throws.
 */
package unnamed

import kotlinx.coroutines.internal.j

open class LockFreeListHead : j() {
    override fun g0(): j? = null

    final override fun h0(): Boolean = error("head cannot be removed")

    inline fun <reified T : j> forEachNode(block: (T) -> Unit) {
        var next = Z() as j
        while (next != this) {
            if (next is T) {
                block(next)
            }
            next = next.a0()
        }
    }

    val isEmpty: Boolean get() = Z() === this

    override fun e0(): Boolean = false

    fun reverseAll() {
        var curr: j = this
        var next = Z() as j
        while (next != this) {
            val nextNext = next.a0()
            next.n0(curr, nextNext)
            curr = next
            next = nextNext
        }
        n0(curr, Z() as j)
    }
}
