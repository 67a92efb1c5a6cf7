/*
 * A send-queue element that passes its value to onUndeliveredElement, using the continuation's
 * context, when it is removed before delivery.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendElement
import kotlinx.coroutines.internal.callUndeliveredElement

class ElementWithHandler<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(pollResult, cont) {
    override fun remove(): Boolean {
        // The handler runs only when this call really removed the node, so the element is reported
        // once.
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }
    override fun undeliveredElement() { onUndeliveredElement.callUndeliveredElement(pollResult, cont.context) }
}
