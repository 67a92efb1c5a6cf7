/*
 * Readable and writable value holder with compare-and-set updates.
 */
package unnamed

interface MutableValueHolder<T>: ReadableValue<T>, ValueProvider<T> {
    abstract override var value: T
    fun compareAndSet(expect: T, update: T): Boolean
}
