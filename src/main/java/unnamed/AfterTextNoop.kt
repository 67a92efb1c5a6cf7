/*
 * A do-nothing default for addTextWatcher's afterText callback.
 */
package unnamed

import android.text.Editable

internal object AfterTextNoop : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        // ignored
    }
}
