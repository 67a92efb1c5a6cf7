package unnamed

/** Settings collected by the `create { }` block; [finish] closes them once the block has run. */
class CreationSpec {
    val settings = LinkedHashMap<String, Any?>()
    var finished = false
        private set

    fun set(key: String, value: Any?) {
        check(!finished)
        settings[key] = value
    }

    fun finish() {
        finished = true
    }
}
