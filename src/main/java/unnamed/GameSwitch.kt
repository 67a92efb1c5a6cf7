package unnamed

/** Whether the live tab shows its game page; off until the server's configuration turns it on. */
object GameSwitch {
    @Volatile
    var gameEnabled: Boolean = false

    fun isGameEnabled(): Boolean = gameEnabled
}
