package unnamed

import kotlinx.coroutines.internal.b

/**
 * Holds either a segment or the closed marker.
 */
@JvmInline
value class SegmentOrClosed<S : kotlinx.coroutines.internal.q<S>>(private val value: Any?) {
    val isClosed: Boolean get() = value === b.a()
    /**
     * error() throws IllegalStateException for the closed marker, so check isClosed first.
     */
    val segment: S get() = if (value === b.a()) error("Does not contain segment") else value as S
}
