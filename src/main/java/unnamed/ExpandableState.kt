package unnamed

/**
 * Coroutine context element carrying an [expanded] flag.
 */
class ExpandableState : CoroutineContextType(ExpandableState) {

    /**
     * Whether this element is marked as expanded.
     */
    @JvmField
    var expanded: Boolean = false

    /**
     * The companion is the key this element passes to its superclass.
     */
    public companion object Companion : Key<ExpandableState>
}
