package unnamed

/** Readies the full call screen when it opens: the floating call window gives way to it. */
object CallScreenInitializer {
    fun prepare() {
        FloatWindowHelper.dismiss()
    }
}
