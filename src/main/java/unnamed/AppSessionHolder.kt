package unnamed

/**
 * Tracks whether the process was killed by the system while in the background: BaseActivity marks
 * it when an activity is recreated from saved state, and the splash screen then reconnects IM.
 */
object AppSessionHolder {
    const val STATUS_FORCE_KILLED = -1
    const val STATUS_NORMAL = 1

    @Volatile
    private var status = STATUS_NORMAL

    fun getInstance(): AppSessionHolder = this

    fun getStatus(): Int = status

    /** The status recorded when an activity comes back from saved state. */
    fun statusForceKilled(): Int = STATUS_FORCE_KILLED

    fun setStatus(newStatus: Int) {
        status = newStatus
    }
}
