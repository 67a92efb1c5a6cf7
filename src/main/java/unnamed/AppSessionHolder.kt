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

    fun statusForceKilled(): Int = STATUS_FORCE_KILLED

    /** The status holder itself, on which [show] records a status. */
    fun builder(): AppSessionHolder = this

    /** The status recorded when an activity comes back from saved state. */
    fun args(): Int = STATUS_FORCE_KILLED

    fun show(newStatus: Int) {
        status = newStatus
    }
}
