package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.internal.CallableReference

public open class PropertyReferenceImpl : PropertyReferenceBase {
    /**
     * owner must be a ClassBasedContainer or the cast throws. Flags are 0 for a ReflectedClass
     * owner, else 1.
     */
    constructor(owner: DeclarationContainer, name: String, signature: String)
            : super(CallableReference.NO_RECEIVER, (owner as ClassBasedContainer).jClass, name, signature, if (owner is ReflectedClass<*>) 0 else 1)

    /** Custom class literal */
    @SinceKotlin("1.4")
    constructor(owner: Class<*>, name: String, signature: String, flags: Int)
            : super(CallableReference.NO_RECEIVER, owner, name, signature, flags)

    /** Custom class literal and receiver */
    @SinceKotlin("1.4")
    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
            : super(receiver, owner, name, signature, flags)

    /**
     * The value is read by invoking the getter with the given receiver.
     */
    override fun get(receiver: Any?): Any? = getGetter().call(receiver)
}
