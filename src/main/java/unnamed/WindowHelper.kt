package unnamed

import android.app.Activity

/** The page window style: content drawn under a transparent status bar with dark status icons. */
object WindowHelper {
    fun setupWindow(activity: Activity) {
        ScreenUtils.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }

    fun setup(activity: Activity) = setupWindow(activity)

    fun initStatusBar(activity: Activity) = setupWindow(activity)

    fun applyWindowStyle(activity: Activity) = setupWindow(activity)
}

/** This page's window in the app's style ([WindowHelper.setupWindow]). */
fun Activity.applyStatusBarStyle() = WindowHelper.setupWindow(this)
