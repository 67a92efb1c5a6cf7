/*
 * Captures a read-only view of a debug coroutine. Each property is read from the source once, at
 * construction, and stored next to the context passed in.
 */
package unnamed

import kotlin.jvm.JvmName

@Checked
public class CoroutineDumpInfo(
    source: DebugCoroutine,
    public val context: CoroutineContextType
) {
    public val job: DebugJob? = source.job
    public val sequenceNumber: Long = source.sequenceNumber
    public val stackTrace: List<StackTraceElement> = source.stackTrace
    public val state: String = source.state
    public val thread: Thread? = source.thread
    public val parentJob: DebugJob? = source.parentJob

    /**
     * Java callers see this getter as lastObservedStackTrace.
     */
    @get:JvmName("lastObservedStackTrace")
    public val observedStackTrace: List<StackTraceElement> = source.observedStackTrace
}
