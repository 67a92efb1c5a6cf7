package unnamed

/** Something running that its owner can stop (a subscription, a pending request). */
fun interface Cancelable {
    fun cancel()
}
