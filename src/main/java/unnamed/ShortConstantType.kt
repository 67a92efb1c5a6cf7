/*
 * Constant that holds a Short and takes the module's built-in short type.
 */
package unnamed

class ShortConstantType(value: Short) : ConstantValue<Short>(value) {
    override fun getType(module: ModuleDescriptor) = module.builtIns.shortType

    override fun toString() = "$value.toShort()"
}
