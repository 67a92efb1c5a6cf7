/*
 * Converts durations between nanoseconds and milliseconds and defines two shared marker values
 * built with gr3.
 */
package unnamed

private const val STATE_IDLE = 0
private const val STATE_ACTIVE = 1
private const val STATE_CLOSED = 2

private const val NANOS_PER_MILLI = 1000000L
private const val MAX_DELAY_MILLIS = Long.MAX_VALUE / NANOS_PER_MILLI
private const val MAX_DELAY_NANOS = Long.MAX_VALUE / 2

val REMOVED_TASK = gr3("REMOVED_TASK")
val CLOSED_EMPTY = gr3("CLOSED_EMPTY")

fun nanosToMillis(timeNanos: Long): Long {
    // Integer division truncates toward zero, so 1,999,999 ns gives 1 ms.
    return (timeNanos / NANOS_PER_MILLI)
}

fun millisToNanos(timeMillis: Long): Long {
    return if (timeMillis > 0) {
        // For example, 5 ms gives 5,000,000 ns; inputs at or above MAX_DELAY_MILLIS saturate to
        // Long.MAX_VALUE so the product cannot overflow, and zero or negative inputs give 0.
        if (timeMillis >= MAX_DELAY_MILLIS) Long.MAX_VALUE else NANOS_PER_MILLI * timeMillis
    } else 0
}
