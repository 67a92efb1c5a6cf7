package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

/**
 * Returns the JVM name of the given class.
 */
val KClass<*>.jvmName: String
    get() = @Suppress("INVISIBLE_MEMBER") (this as KClassImpl<*>).jClass.name
