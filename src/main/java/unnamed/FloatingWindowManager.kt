package unnamed

import android.content.Context
import android.view.WindowManager
import com.jalberex.video.chat.floatingwindow.FloatingView

/** Holds the call's floating window while it is on screen; dismiss takes it off and releases it. */
class FloatingWindowManager private constructor() {
    private var floatingView: FloatingView? = null

    fun dismiss() {
        val view = floatingView ?: return
        floatingView = null
        view.release()
        if (view.isAttachedToWindow) {
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }
        view.onDismiss()
    }

    companion object {
        val instance: FloatingWindowManager by lazy { FloatingWindowManager() }
    }
}
