/*
 * Keeps one possibly null object in a field annotated @WeakRef.
 */
package unnamed

class WeakHolder(obj: Any?) {

    @WeakRef
    val reference: Any? = obj
}
