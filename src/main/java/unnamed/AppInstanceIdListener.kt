/*
 * Bridges completion of a Play services Task<String> into a suspended coroutine by resuming the
 * given Continuation and logging the outcome under the use case's class name.
 */
package unnamed

import com.dorrivo.log.PPLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * appInstanceId Handler
 */
class AppInstanceIdListener(
    private val continuation: Continuation<String>,
    private val useCase: PostFirebaseAdjustEventUseCase
): OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if(task.isSuccessful) {
            continuation.resume(task.result)
            PPLog.d(useCase.javaClass.simpleName, "appInstanceId Complete Success")
        } else {
            PPLog.d(useCase.javaClass.simpleName, "appInstanceId Complete Failed")
            // Failure resumes with an empty string instead of an exception, so the waiting caller
            // still gets a value.
            continuation.resume("")
        }
    }

}
