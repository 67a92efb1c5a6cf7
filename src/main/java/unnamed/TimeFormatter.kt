package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates (epoch milliseconds) and countdowns (seconds) as the screens show them. */
object TimeFormatter {
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))

    fun format(millis: Long): String = formatTime(millis)

    /** "date time"; callers split it at the space. */
    fun formatDateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    /** A countdown of [seconds] as mm:ss (hh:mm:ss from one hour). */
    fun formatDuration(seconds: Number): String {
        val s = seconds.toLong().coerceAtLeast(0)
        return if (s >= 3600) String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    /** A countdown of [time] units of [unitSeconds] seconds each. */
    fun formatTime(time: Int, unitSeconds: Float): String = formatDuration((time * unitSeconds).toLong())

    fun buildTimeString(time: Int, unitSeconds: Float): String = formatTime(time, unitSeconds)
}
