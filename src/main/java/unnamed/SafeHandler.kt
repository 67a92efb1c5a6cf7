package unnamed

import android.os.Handler
import android.os.Message

/** Wraps a Toast's internal handler so an exception while showing (e.g. BadTokenException) is swallowed. */
class SafeHandler(private val impl: Handler) : Handler(impl.looper) {
    override fun dispatchMessage(msg: Message) {
        try {
            impl.dispatchMessage(msg)
        } catch (e: Exception) {
        }
    }
}
