/*
 * Collects status and navigation bar settings on a builder made by with or of, then writes them
 * all to the activity's window in one pass when init or commit runs; nothing touches the window
 * before that. Settings left unset keep the window's current state. The companion reads the system
 * bar heights from the platform's dimension resources and answers 0 when the resource is missing
 * or a fragment is detached.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Status and navigation bar styling for an activity, set up step by step and applied by [init]
 * (or [commit]); also the bar heights.
 */
class ScreenUtils private constructor(private val activity: Activity) {
    /**
     * Null means unset: init then leaves that part of the window unchanged.
     */
    private var statusBarColor: Int? = null
    private var navigationBarColor: Int? = null
    private var darkFont: Boolean? = null
    private var fitsSystemWindows: Boolean? = null
    private var transparentStatus = false
    private var transparentNavigation = false

    /**
     * This also sets the colour to transparent, so a later statusBarColor call replaces the colour
     * but keeps the layout flags.
     */
    fun transparentStatusBar(): ScreenUtils = apply { transparentStatus = true; statusBarColor = Color.TRANSPARENT }

    fun transparentNavigationBar(): ScreenUtils = apply { transparentNavigation = true; navigationBarColor = Color.TRANSPARENT }

    fun statusBarColor(colorRes: Int): ScreenUtils = apply { statusBarColor = ContextCompat.getColor(activity, colorRes) }

    fun navigationBarColor(colorRes: Int): ScreenUtils = apply { navigationBarColor = ContextCompat.getColor(activity, colorRes) }

    /** Dark status bar icons; [alpha] is the darkening used where dark icons are unsupported. */
    @Suppress("UNUSED_PARAMETER")
    fun statusBarDarkFont(dark: Boolean, alpha: Float = 0f): ScreenUtils = apply { darkFont = dark }

    fun fitsSystemWindows(fits: Boolean): ScreenUtils = apply { fitsSystemWindows = fits }

    /** The default style of full-screen pages: transparent status bar with light icons. */
    fun configure(): ScreenUtils = apply { transparentStatusBar(); darkFont = false }

    @Suppress("DEPRECATION")
    fun init() {
        val window = activity.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor?.let { window.statusBarColor = it }
        navigationBarColor?.let { window.navigationBarColor = it }
        // Starts from the existing visibility flags and only ORs in layout flags, so flags set
        // elsewhere survive and nothing here clears them.
        var flags = window.decorView.systemUiVisibility
        if (transparentStatus) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (transparentNavigation) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        darkFont?.let {
            // The light-status-bar flag gives dark icons; false clears just that bit with and-inv.
            flags = if (it) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
        // Targets the first child of the content frame; before setContentView there is no child,
        // and nothing happens.
        fitsSystemWindows?.let { fits ->
            (activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0))?.fitsSystemWindows = fits
        }
    }

    fun commit() = init()

    companion object {
        @JvmStatic
        fun with(activity: Activity): ScreenUtils = ScreenUtils(activity)

        @JvmStatic
        fun of(activity: Activity): ScreenUtils = ScreenUtils(activity)

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

        @JvmStatic
        fun getNavBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

        @JvmStatic
        fun getStatusBarHeight(fragment: Fragment): Int = fragment.context?.let { getStatusBarHeight(it) } ?: 0

        @JvmStatic
        fun getNavBarHeight(fragment: Fragment): Int = getNavigationBarHeight(fragment)

        @JvmStatic
        fun getNavigationBarHeight(fragment: Fragment): Int =
            fragment.context?.let { getNavBarHeight(it) } ?: 0

        private fun dimen(context: Context, name: String): Int {
            // An id of 0 means the framework has no such dimen, and the height is then 0.
            val id = context.resources.getIdentifier(name, "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
