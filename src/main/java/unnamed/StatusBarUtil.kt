package unnamed

import android.app.Activity

/** Status bar looks for full-screen pages. */
object StatusBarUtil {
    /** Content drawn under a transparent status bar. */
    fun setTransparent(activity: Activity) {
        ScreenUtils.with(activity).transparentStatusBar().init()
    }

    /** Dark status icons for a light page. */
    fun setLightMode(activity: Activity) {
        ScreenUtils.with(activity).statusBarDarkFont(true).init()
    }
}
