package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] with the body of a successful result on the main thread (it may touch LiveData
 * values and show toasts); other results are passed through untouched.
 */
suspend fun <T> ApiResult<T>.onSuccessOnMain(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiResponse) {
        val data = body
        withContext(Dispatchers.Main) { block(data) }
    }
    return this
}
