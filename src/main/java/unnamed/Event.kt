package unnamed

/** A value handed once to LiveData observers (a one-off event). */
class Event<out T>(private val value: T) {
    var hasBeenHandled = false
        private set

    /** The value, whether or not it was handled. */
    fun content(): T = value

    /** The value the first time only; null afterwards. */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else {
        hasBeenHandled = true
        value
    }
}
