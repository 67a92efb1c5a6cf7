package unnamed

/** Told when the say-hi state towards a user changes (see SayHiManager.notifyStatusChanged). */
interface SayHiStatusChangeListener {
    fun onStatusChanged(vid: Long, status: Int)
}
