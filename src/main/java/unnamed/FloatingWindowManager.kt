package unnamed

import android.content.Context
import android.view.WindowManager
import com.jalberex.video.chat.floatingwindow.FloatingView

/** Holds the call's floating window while it is on screen; dismiss takes it off and releases it. */
class FloatingWindowManager private constructor() {
    private var floatingView: FloatingView? = null

    /** Whether the app may draw over other apps (needed for the call window). */
    fun canShow(context: Context): Boolean = android.provider.Settings.canDrawOverlays(context)

    /** Shows the small call window at the top end of the screen; nothing without overlay permission. */
    fun show(context: Context) {
        if (floatingView != null || !canShow(context)) return
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            android.graphics.PixelFormat.TRANSLUCENT
        ).apply { gravity = android.view.Gravity.TOP or android.view.Gravity.END }
        val view = FloatingView(context.applicationContext)
        view.setParams(params)
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        floatingView = view
    }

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
