/*
 * Asks ActivityManager whether this app's process is at foreground importance.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

object DeviceUtils {
    /** True when this app's process is running with foreground importance. */
    fun isAppInForeground(context: Context): Boolean {
        // A missing service or a null process list answers false.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = am.runningAppProcesses ?: return false
        return processes.any {
            // Matching on the package name means only a process named exactly after the package
            // can count.
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
