/*
 * Helpers that forward task completion to a QueuedTaskContext and expose a QueuedTask's context.
 */
package unnamed

fun notifyTaskFinished(context: QueuedTaskContext) {
    context.onTaskFinished()
}

val QueuedTask.taskContext: QueuedTaskContext
    get() = context
