/*
 * A do-nothing default for addTextWatcher's beforeText callback.
 */
package unnamed

internal object BeforeTextNoop : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
        // ignored
    }
}
