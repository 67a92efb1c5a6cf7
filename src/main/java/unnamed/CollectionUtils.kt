package unnamed

/** Collection helpers: [reorder] puts a list of comparable items into their natural order in place. */
object CollectionUtils {
    fun <T : Comparable<T>> reorder(list: MutableList<T>) {
        list.sort()
    }
}
