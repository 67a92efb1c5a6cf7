/*
 * Turns readNanos readings into time marks. markNow captures the current reading, and elapsedNow
 * subtracts it from a fresh reading, converts the difference in the source's unit and then removes
 * the mark's offset. plus(d) keeps the start and adds d to the offset, so the new mark reports d
 * less elapsed time.
 */
package unnamed

/**
 * The common base of time sources that read a long value in [unit].
 */
@SinceKotlin("1.3")
@ExperimentalTime
abstract class TimeSourceBase(val unit: DurationUnit) : TimeSource {
    abstract fun readNanos(): Long

    override fun markNow(): TimeMark {
        return MonotonicTimeMark(readNanos(), this, Duration.ZERO)
    }

    class MonotonicTimeMark(
        private val startNanos: Long,
        private val source: TimeSourceBase,
        private val offset: Duration
    ) : TimeMark() {
        override fun elapsedNow(): Duration {
            // Example in nanoseconds: start 100, reading 350, offset 50 gives 200.
            return (source.readNanos() - startNanos).toDuration(source.unit) - offset
        }

        override fun plus(duration: Duration): TimeMark =
            MonotonicTimeMark(startNanos, source, offset + duration)

    }
}
