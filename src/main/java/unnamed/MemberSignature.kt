/*
 * Sealed pair of value types that identify a class member by name and descriptor, with toString
 * fixed to the combined signature. Fields join the two parts with a colon and methods concatenate
 * them directly, so name "count" with desc "I" gives "count:I", while "run" with "()V" gives
 * "run()V".
 */
package unnamed

sealed class MemberSignature {
    abstract fun getDesc(): String
    abstract fun getName(): String
    abstract fun getSignature(): String
    final override fun toString(): String {
        return getSignature()
    }

    class FieldSignature(private val name: String, private val desc: String) : MemberSignature() {
        override fun getName() = name
        override fun getDesc() = desc
        override fun getSignature() = "${getName()}:${getDesc()}"

        fun nameText() = getName()
        fun descText() = getDesc()

        /**
         * The is-check requires the same subclass, so a field and a method with identical name and
         * desc are not equal.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is FieldSignature && getName() == other.getName() && getDesc() == other.getDesc()
        }

        /**
         * Combines the name and desc hashes with the multiplier 31, using the same two parts that
         * equals compares.
         */
        override fun hashCode(): Int {
            var result = getName().hashCode()
            result = 31 * result + getDesc().hashCode()
            return result
        }
    }

    class MethodSignature(private val name: String, private val desc: String) : MemberSignature() {
        override fun getName() = name
        override fun getDesc() = desc
        override fun getSignature() = "${getName()}${getDesc()}"

        override fun equals(other: Any?): Boolean {
            return this === other || other is MethodSignature && getName() == other.getName() && getDesc() == other.getDesc()
        }

        override fun hashCode(): Int {
            var result = getName().hashCode()
            result = 31 * result + getDesc().hashCode()
            return result
        }
    }
}
