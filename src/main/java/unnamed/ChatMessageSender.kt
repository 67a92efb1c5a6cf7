package unnamed

import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.quavalin.ppim.remote.IMServiceProxy
import com.quavalin.ppim.remote.IMTaskWrapper

object ChatMessageSender {
    /**
     * Hands the task to the shared IM service proxy; nothing is returned to the caller.
     */
    fun sendTask(textMessageTask: IMTaskWrapper) {
        IMServiceProxy.getInstance().send(textMessageTask)
    }

    /**
     * Readies a scripted message: parses its body as [cmd] into entity.msg, which
     * StrategyChatEntityFactory then delivers locally (nothing goes out over IM).
     */
    fun send(entity: ChatEntity, converter: MessageConverter, cmd: Int) {
        entity.parseBody(converter, cmd)
    }
}
