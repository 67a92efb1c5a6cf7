/*
 * Detects the soft keyboard showing or hiding by comparing the root view height with the visible
 * window frame on each global layout pass. A bind method registers the layout listener and
 * setListener supplies the callback; both return the observer for chaining. keyboardShown holds
 * the last reported state, so the listener fires only on transitions.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.util.dpToPx

class KeyboardVisibilityObserver {
    private var listener: KeyboardListener? = null
    private var keyboardShown = false

    fun bindActivity(activity: Activity): KeyboardVisibilityObserver {
        return bindView(activity.window.decorView.findViewById(android.R.id.content))
    }

    fun bindFragment(fragment: Fragment): KeyboardVisibilityObserver {
        // A fragment whose view is still null registers nothing.
        return bindView(fragment.view)
    }

    fun bindView(view: View?): KeyboardVisibilityObserver {
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            onLayoutChanged(view, this)
        }
        return this
    }

    fun setListener(listener: KeyboardListener): KeyboardVisibilityObserver {
        this.listener = listener
        return this
    }

    private fun onLayoutChanged(view: View, observer: KeyboardVisibilityObserver) {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.getRootView().height
        // Covered height is the root height minus the visible frame height; for example, a 2340px
        // root with a frame from 80 to 1500 gives 2340 - 1420 = 920px.
        val keyboardHeight = screenHeight - (rect.bottom - rect.top)
        if (keyboardHeight > dpToPx(view.context, 200)) {
            // 键盘高度超过200dp认为是键盘弹出
            if (!observer.keyboardShown) {
                observer.keyboardShown = true
                observer.listener?.onKeyboardVisibilityChanged(true, keyboardHeight)
            }
        } else {
            if (observer.keyboardShown) {
                // The state changes even when no listener is set, so a transition that happens
                // before setListener is never reported later.
                observer.keyboardShown = false
                observer.listener?.onKeyboardVisibilityChanged(false, 0)
            }
        }
    }

    interface KeyboardListener {
        fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int)
    }
}
