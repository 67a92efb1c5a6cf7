package unnamed

/** Small list helpers used by the live room (message cache, pages, contributors). */
object ListUtils {

    /** Removes and returns the first element, or null when the list is empty. */
    fun <T> removeFirstOrNull(list: MutableList<T>): T? = synchronized(list) {
        if (list.isEmpty()) null else list.removeAt(0)
    }

    /** Reverses the list in place (right-to-left page order). */
    fun <T> reverse(list: MutableList<T>) {
        list.reverse()
    }

    /** Sorts the list in place by its natural order. */
    fun <T : Comparable<T>> sort(list: MutableList<T>) {
        list.sort()
    }
}
