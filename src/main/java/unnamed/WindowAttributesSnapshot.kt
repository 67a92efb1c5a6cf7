package unnamed

import android.view.WindowManager

/** A copy of a window's layout attributes, to restore them later. */
class WindowAttributesSnapshot {
    val attributes = WindowManager.LayoutParams()

    fun readFrom(params: WindowManager.LayoutParams) {
        attributes.copyFrom(params)
    }
}
