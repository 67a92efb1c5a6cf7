package unnamed

/** Told whether notifications are on after the user came back from the system settings. */
interface NotificationCallback {
    fun onResult(isNotificationEnabled: Boolean)
}
