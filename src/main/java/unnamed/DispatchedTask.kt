/*
 * Runnable base that holds a submission time and a callback context; the no-argument constructor
 * uses zero and DefaultSmsCallback.
 */
package unnamed

internal abstract class DispatchedTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: SmsCallback
) : Runnable {

    constructor() : this(0, DefaultSmsCallback)

    /**
     * Returns the retry count of [taskContext].
     */
    inline val taskMode: Int get() = taskContext.getRetryCount()
}
