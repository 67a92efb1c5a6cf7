/*
 * Describes an enum constant used as an annotation argument, giving its enum class and entry name.
 */
package unnamed

class EnumValueDescriptor(argumentName: ClassIdentifier?, private val value: Enum<*>) :
    AnnotationValueBase(argumentName),
    EnumValueArgument {

    // 枚举常量带自身类体时，其类是匿名子类，需取外部的枚举类
    override fun getEnumClassId(): ClassRef? =
        (if (value.javaClass.isEnum) value.javaClass else value.javaClass.enclosingClass)
            .toClassRef()

    /**
     * The entry name is the constant's declared name.
     */
    override fun getEntryName(): ClassIdentifier? = ClassIdentifier.fromString(value.name)
}
