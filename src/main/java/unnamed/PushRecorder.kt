package unnamed

/**
 * 记录应用是否由推送点击打开（无 cmd 的推送直接回首页时标记）。
 */
object PushRecorder {
    /** Time of the last push that opened the app, 0 when none did in this process. */
    var openedAt: Long = 0L
        private set

    val isOpenedFromPush: Boolean get() = openedAt > 0L

    fun markOpened() {
        openedAt = System.currentTimeMillis()
    }
}
