package unnamed

import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.ppim.utils.IMUtils

/** Creates the chat rows this user sends and the local tip rows. */
object ChatEntityFactory {

    /** A new outgoing message of [cmd] to [chatWithId], not yet sent. */
    fun create(cmd: Int, chatWithId: Long): ChatEntity = ChatEntity().apply {
        msgId = IMUtils.getMID()
        this.cmd = cmd
        sendUid = UserConfig.uidLong
        receiver = chatWithId
        this.chatWithId = chatWithId
        receiveTime = System.currentTimeMillis()
        readFlag = MessageConst.readFlagRead
        sendStatus = MessageConst.sendStatusSending
    }

    /** An outgoing media message whose file at [path] is still to be uploaded. */
    fun createFileEntity(path: String, chatWithId: Long, cmd: Int): ChatEntity = create(cmd, chatWithId).apply {
        mediaPath = path
    }

    /** A row that stays on this device (never sent). */
    fun createLocalEntity(cmd: Int, chatWithId: Long): ChatEntity = create(cmd, chatWithId).apply {
        sendStatus = MessageConst.sendStatusSuccess
    }

    /** A tip row (cmd 2000) of tip kind [type] in the conversation with [uid]. */
    fun createTipEntity(uid: Long, type: Int): ChatEntity = createLocalEntity(2000, uid).apply {
        msgFromType = type
    }

    /** The tip shown under a message that needs the system hint. */
    fun createSystemTipEntity(): ChatEntity = ChatEntity().apply {
        msgId = IMUtils.getMID()
        cmd = 2000
        msgFromType = MessageConst.msgFromTypeHint
        sendStatus = MessageConst.sendStatusSuccess
    }

    /** A time label for [time]. */
    fun createTimeEntity(time: Long): ChatEntity = ChatEntity().apply {
        msgId = IMUtils.getMID()
        cmd = 2000
        msgFromType = MessageSendType.TIPS_TIME
        receiveTime = time
        sendStatus = MessageConst.sendStatusSuccess
    }
}
