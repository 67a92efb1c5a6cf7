/*
 * Each invoke builds a new ReflectProperty.ViewModelStore around owner.
 */
package unnamed

class ViewModelFactory(private val owner: ReflectProperty<*>) : Function0<ReflectProperty.ViewModelStore<*>> {
    override fun invoke(): ReflectProperty.ViewModelStore<*> = ReflectProperty.ViewModelStore(owner)
}
