package unnamed

import com.quavalin.ppim.remote.IMServiceProxy
import com.quavalin.ppim.remote.IMTaskWrapper

object ChatMessageSender {
    /**
     * Hands the task to the shared IM service proxy; nothing is returned to the caller.
     */
    fun send2(textMessageTask: IMTaskWrapper) {
        IMServiceProxy.getInstance().send(textMessageTask)
    }
}
