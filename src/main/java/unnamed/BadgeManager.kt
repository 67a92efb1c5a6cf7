package unnamed

import androidx.core.app.NotificationManagerCompat
import com.jalberex.video.chat.BMApplication

/** The app icon's unread badge, which launchers draw from the app's shown notifications. */
object BadgeManager {
    fun clearBadge() {
        BMApplication.context?.let { NotificationManagerCompat.from(it).cancelAll() }
    }
}
