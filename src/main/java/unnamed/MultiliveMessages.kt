package unnamed

import com.belderia.cloud.im.proto.AigIMContent
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

/** The parser of call signalling (IM cmd 2002) contents. */
val MultiliveParser: Parser<AigIMContent.Multilive> = AigIMContent.Multilive.parser()

/** Parses the entity's body into its msg when the entity carries the given cmd. */
fun parseMessage(entity: ChatEntity, parser: Parser<out MessageLite>, cmd: Int) {
    if (entity.cmd != cmd) return
    entity.msg = entity.body?.let { parser.parseFrom(it) }
}

/** The call-signalling messages already handled, per multi-live id, so a repeated delivery is handled once. */
object MultiliveCheckManager {
    private val handled = HashMap<Long, MutableSet<String>>()

    /** True the first time a message id is seen for the multi-live id. */
    @Synchronized
    fun check(multiLiveId: Long, msgId: String): Boolean = handled.getOrPut(multiLiveId) { HashSet() }.add(msgId)

    /** Forgets the handled messages of an ended call. */
    @Synchronized
    fun clear(multiLiveId: Long) {
        handled.remove(multiLiveId)
    }
}

/** Which IM messages the call manager handles. */
object MultiliveMessageFilter {
    /** Call signalling (2002) or an in-call message (2060), not yet handled. */
    fun isValid(entity: ChatEntity?): Boolean {
        if (entity == null || (entity.cmd != 2002 && entity.cmd != 2060)) return false
        if (entity.cmd == 2002 && entity.msg == null) parseMessage(entity, MultiliveParser, 2002)
        val multiLiveId = (entity.msg as? AigIMContent.Multilive)?.applyMultiLiveId ?: 0L
        return MultiliveCheckManager.check(multiLiveId, entity.msgId)
    }

    /** A message of the peer of the call in progress. */
    fun isCurrentCall(entity: ChatEntity?): Boolean =
        entity != null && entity.chatWithId == PhoneCallManager.oppositeUid && PhoneCallManager.isBusy()
}
