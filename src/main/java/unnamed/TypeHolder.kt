package unnamed

/** Something that knows the name of the type it holds. */
interface TypeHolder<T> {
    fun typeName(): String?
}
