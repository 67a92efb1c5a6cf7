package unnamed

/** The users this user blocked (kept in UidListCache); their messages are dropped. */
object BlockList {
    fun getBlockUids(): List<Long>? = UidListCache.getUids()
}
