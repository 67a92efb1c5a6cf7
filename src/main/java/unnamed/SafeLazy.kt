/*
 * Computes a value lazily once and caches it in the volatile field b, publishing it atomically
 * through a field updater. Reads compare b against the UninitializedValue sentinel. The first
 * compareAndSet away from the sentinel wins and clears the initializer. Serialization writes out
 * the computed value in place of this object.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * 安全懒加载包装类
 * 提供线程安全的懒加载实现，支持序列化
 */
class SafeLazy<T>(initializer: () -> T) : kotlin.Lazy<T>, Serializable {
    
    @Volatile
    private var initializer: (() -> T)? = initializer
    
    // Field name is looked up by VALUE_UPDATER
    @Volatile
    private var b: Any? = UninitializedValue

    private val initialValue: Any = UninitializedValue
    
    override val value: T
        get() {
            val current = b
            if (current !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            val initializerValue = initializer
            if (initializerValue != null) {
                // Several threads may run the initializer at the same time. Only the winner's
                // result is stored, and the losers fall through and return it from b.
                val newValue = initializerValue()
                if (VALUE_UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return b as T
        }
    
    override fun isInitialized(): Boolean = b !== UninitializedValue
    
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    
    companion object {
        /**
         * The updater finds field b by reflection, and the field must stay volatile.
         */
        private val VALUE_UPDATER: AtomicReferenceFieldUpdater<SafeLazy<*>, Any?> = 
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy::class.java, Any::class.java, "b")
    }
    
    /**
     * Forces initialization before serializing.
     */
    private fun writeReplace(): Any = SerializedLazyValue(value)
}
