package unnamed

class DoubleValue(value: Double) : ConstantValue<Double>(value) {
        override fun getType(module: ModuleDescriptor): AbstractKotlinType {
            val doubleType = module.builtIns.doubleType
            return doubleType
        }

        override fun toString() = "$value.toDouble()"
    }
