/*
 * A do-nothing default for addTextWatcher's onText callback.
 */
package unnamed

internal object OnTextNoop : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
        // ignored
    }
}
