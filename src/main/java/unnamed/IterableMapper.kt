/*
 * Adapts a function into Traversal.ListMapper by casting the function's result to Iterable.
 */
package unnamed

class IterableMapper(private val mapper: (Any?) -> Any?) : Traversal.ListMapper {
    override fun toIterable(input: Any?): Iterable<*> {
        return mapper(input) as Iterable<*>
    }
}
