package unnamed

import android.content.Context

/**
 * The app's facade of the ad SDK. No ad network is reachable here, so init only records the
 * application context and the debug flag; no ad is ever loaded.
 */
object MobileAds {
    var context: Context? = null
        private set
    var isDebug = false
        private set

    fun init(context: Context, debug: Boolean) {
        this.context = context.applicationContext
        isDebug = debug
    }
}
