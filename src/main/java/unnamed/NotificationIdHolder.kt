package unnamed

/** The last request code given to a message notification's PendingIntent. */
object NotificationIdHolder {
    var id: Int = 0
}
