package unnamed

/** Reports a named event of the match flow. */
object EventTracker {
    fun track(eventName: String) = BuriedPointManager.track(eventName)
}
