package unnamed

import android.app.Activity

/** The app's state the screens read: its language and the activities open, oldest first. */
object AppState {
    /** The language the app shows its texts in. */
    val language: String get() = LanguageManager.currentLanguage()

    fun activities(): List<Activity> = AppConfig.activityStack
}
