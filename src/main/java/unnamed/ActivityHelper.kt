/*
 * Sets up an activity's window and system bars. The status-bar, dark-icon and navigation-bar
 * methods each build one ScreenUtils chain for the activity and end it with init(). setFullScreen
 * sets a window flag directly, and hideSoftKeyboard closes the input method. The object keeps no
 * state, and every alias at the end routes to the same transparent-status-bar call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Window set-up shared by the screens: most pages draw behind a transparent status bar; the
 * splash page is full screen.
 */
object ActivityHelper {

    /** Transparent status bar with the content laid out behind it. */
    fun setStatusBarTransparent(activity: Activity) {
        ScreenUtils.with(activity).transparentStatusBar().init()
    }

    /**
     * FLAG_FULLSCREEN is passed as both value and mask, so only that bit changes and the window's
     * other flags stay as they are. The safe call skips an activity that has no window.
     */
    fun setFullScreen(activity: Activity) {
        activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /** Light page: transparent status bar with dark icons. */
    fun applyStatusBarStyle(activity: Activity) {
        ScreenUtils.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /**
     * None of the aliases below calls this, so a page needs this separate call to get a
     * transparent navigation bar.
     */
    fun setupNavigationBar(activity: Activity) {
        ScreenUtils.with(activity).transparentNavigationBar().init()
    }

    fun hideSoftKeyboard(activity: Activity) {
        // The focused view's window token is used when there is one. Otherwise the decor view's
        // token is used. With neither, the method returns without doing anything.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The names the pages use for the transparent status bar set-up.
    fun setup(activity: Activity) = setStatusBarTransparent(activity)
    /**
     * Each alias only passes through, so a change to setStatusBarTransparent reaches all of them
     * at once.
     */
    fun setupActivity(activity: Activity) = setStatusBarTransparent(activity)
    fun setupWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun setupStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    fun setupVoicePreviewWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun applyWindowStyle(activity: Activity) = setStatusBarTransparent(activity)
    fun setupPublishWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun setupPreviewWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun setupPhotoPreviewWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun setTransparent(activity: Activity) = setStatusBarTransparent(activity)
    fun setTranslucentStatus(activity: Activity) = setStatusBarTransparent(activity)
    fun setStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    fun register(activity: Activity) = setStatusBarTransparent(activity)
    fun prepareWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun onCreated(activity: Activity) = setStatusBarTransparent(activity)
    fun initWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun initStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    fun init(activity: Activity) = setStatusBarTransparent(activity)
    fun configureWindow(activity: Activity) = setStatusBarTransparent(activity)
    fun applyTransparentStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    fun applyStatusBar(activity: Activity) = setStatusBarTransparent(activity)
}
