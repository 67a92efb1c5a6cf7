/*
 * Forwards property lookups to a reflected object, which computeReflected builds through
 * ClassRefUtils.mutableProperty1 and getReflected returns. getDelegate, getPropertyGetter and
 * getGetter cast that object to KProperty1 and delegate to it, while invoke simply calls get with
 * both receivers.
 */
package unnamed

/**
 * Reference to a property with two receivers; its calls go to the reflected property.
 */
abstract class KProperty1Impl : MutablePropertyNImpl, KProperty1 {

    constructor() : super()

    @SinceKotlin("1.4")
    constructor(owner: Class<*>?, name: String?, signature: String?, flags: Int) :
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags)

    @SinceKotlin("1.1")
    override fun getDelegate(receiver1: Any?, receiver2: Any?): Any? =
        (getReflected() as KProperty1).getDelegate(receiver1, receiver2)

    override fun computeReflected(): KCallable = ClassRefUtils.mutableProperty1(this)

    override fun invoke(receiver1: Any?, receiver2: Any?): Any? = get(receiver1, receiver2)

    override fun getPropertyGetter(): KProperty1.Getter =
        (getReflected() as KProperty1).getPropertyGetter()

    override fun getGetter(): KProperty.Getter = (getReflected() as KProperty1).getGetter()
}
