/*
 * Open function-reference base with three constructors that all forward to FunctionReferenceBase;
 * two pass CallableReference.NO_RECEIVER, and the last takes an explicit bound receiver.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

open class CallableReferenceAdapter:FunctionReferenceBase {

    /**
     * A null container, or one that is not a ClassBasedContainer, makes the cast throw; flags
     * become 0 for a ReflectedClass and 1 for any other container.
     */
    constructor(arity:Int,container:DeclarationContainer?,name:String?,signature:String?):super(arity,
        CallableReference.NO_RECEIVER,(container as ClassBasedContainer).jClass,name,signature,if (container is ReflectedClass<*>) 0 else 1)
    @SinceVersion(version = "1.4")
    constructor(arity:Int, owner:Class<*>?, name:String?, signature:String?, flags:Int):super(arity,
        CallableReference.NO_RECEIVER, owner, name, signature, flags)
    @SinceVersion(version = "1.4")
    constructor(
        arity:Int,
        receiver:Any?,
        owner:Class<*>?,
        name:String?,
        signature:String?,
        flags:Int)
    :super(arity, receiver, owner, name, signature, flags)

}
