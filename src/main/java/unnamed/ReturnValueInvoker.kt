/*
 * Each invoke calls owner.T with owner.Q() and owner.R(), evaluated in that order.
 */
package unnamed

class ReturnValueInvoker(private val owner: ReflectProperty<*>) : Function0<Any?> {
    override fun invoke(): Any? = owner.T(owner.Q(), owner.R())
}
