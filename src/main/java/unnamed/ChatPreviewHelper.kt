/*
 * Turns chat entities into short preview strings and sorts them by their integer cmd code.
 * previewText parses the body on demand, then takes text either from the parsed message content or
 * from a string resource. The boolean helpers compare cmd or the sender id against fixed sets. The
 * remaining functions forward to previewText or isDisplayableMessage unchanged.
 */
package unnamed

import android.content.Context
import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.videochat.video.R

object ChatPreviewHelper {

    /**
     * 生成聊天预览文案。
     * 若消息尚未解析，将先解析后再生成预览。
     */
    fun previewText(context: Context, chatEntity: ChatEntity?): String {
        if (chatEntity == null) return ""
        // Parsing happens only while msg is null. The casts below expect msg to then hold the
        // class matching cmd, and they throw if it holds another class or is still null.
        if (chatEntity.msg == null) {
            chatEntity.parseBody(ChatCenter.messageConverter, chatEntity.cmd)
        }
        // Branches are chosen by cmd first, and several codes share one resource: 2007 and 2044
        // both give chat_type_video, and 2037 and 2039 both give chat_type_secret.
        return when (chatEntity.cmd) {
            2001 -> (chatEntity.msg as AigIMContent.MsgTxt).content.toString()
            2019 -> (chatEntity.msg as AigIMContent.GotoMsgTxt).content.toString()
            2021 -> (chatEntity.msg as AigIMContent.GotoMsgImg).content.toString()
            2009 -> {
                chatEntity.isOneself
                "[HI]"
            }
            2003 ->
                context.resources.getString(R.string.chat_type_img)
            2011 -> context.resources.getString(R.string.chat_type_gift)
            2005 -> context.resources.getString(R.string.chat_type_voice)
            2007, 2044 -> context.resources.getString(R.string.chat_type_video)
            2037, 2039 ->
                context.resources.getString(R.string.chat_type_secret)
            2025 -> (chatEntity.msg as AigIMContent.MsgQA).content.toString()
            2002 -> context.resources.getString(R.string.chat_type_phone)
            2043 -> context.resources.getString(R.string.chat_video_envelop_message_title)
            2065 -> context.resources.getString(R.string.add_friend_title)
            else -> {
                // Codes with no branch above, such as 2026, fall back to checking the runtime
                // class of msg. An unmatched class, including a null msg, gives an empty string.
                when (chatEntity.msg) {
                    is AigIMContent.FollowMsg -> context.resources.getString(R.string.message_notice_new_type2)
                    is AigIMContent.MsgSecretMedia -> context.resources.getString(R.string.message_notice_new_type1)
                    is AigIMContent.MsgMaterialComplete -> context.resources.getString(R.string.message_notice_new_type3)
                    is AigIMContent.MsgDynamicLike -> context.resources.getString(R.string.message_notice_new_type4)
                    is AigIMContent.MsgFriendAddApply -> context.resources.getString(R.string.message_notice_new_type5)
                    is AigIMContent.MsgUserVisitor -> context.resources.getString(R.string.ad_message_vistor_subtitle)
                    else -> ""
                }
            }
        }
    }

    /**
     * cmd 为 2002、2069、2070 时返回 true。
     */
    fun isPhoneRelated(chatEntity: ChatEntity?): Boolean {
        if (chatEntity == null) return false
        // isCallRelated accepts a superset of these codes, so any phone-related entity is also
        // call-related.
        return chatEntity.cmd == 2002 ||
            chatEntity.cmd == 2069 ||
            chatEntity.cmd == 2070

    }

    /**
     * cmd 为 2002、2060、2069、2070 时返回 true。
     */
    fun isCallRelated(chatEntity: ChatEntity?): Boolean {
        if (chatEntity == null) return false
        return chatEntity.cmd == 2002 ||
            chatEntity.cmd == 2060 ||
            chatEntity.cmd == 2069 ||
            chatEntity.cmd == 2070
    }

    /**
     * cmd 属于可展示的会话消息类型时返回 true。
     */
    fun isDisplayableMessage(entity: ChatEntity?): Boolean {
        if (entity == null) return false
            return when (entity.cmd) {
                // 2026 counts as displayable although previewText has no cmd branch for it. 2002
                // and 2065 have preview strings but are not listed here, so canPreview and a
                // non-empty preview do not imply each other.
                2001,
                2003,
                2005,
                2007,
                2009,
                2011,
                2019,
                2021,
                2037,
                2039,
                2025,
                2026,
                2043,
                2044 -> true
                else -> false
            }
    }

    /**
     * senderId 为 0 或特殊账号 id 时返回 false。
     */
    fun isRegularSender(senderId: Long): Boolean {
        // Because of short-circuit evaluation, the MessageSendType lookups are skipped when
        // senderId is 0.
        return senderId != 0L &&
            senderId != MessageSendType.systemUid() &&
            senderId != MessageSendType.officialUid() &&
            senderId != MessageSendType.assistantUid() &&
            senderId != MessageSendType.serviceUid()
    }

    /** Whether [entity] is a conversation message whose text can be previewed. */
    fun canPreview(entity: ChatEntity?): Boolean = isDisplayableMessage(entity)

    /** The preview text of [entity] (notifications, list rows). */
    fun buildPreviewText(context: Context, entity: ChatEntity?): String = previewText(context, entity)

    /**
     * Same result as previewText, including the on-demand parse of the entity's body.
     */
    fun buildContent(context: Context, entity: ChatEntity?): String = previewText(context, entity)

    /**
     * Another pass-through to previewText with identical arguments and result.
     */
    fun getPreviewText(context: Context, entity: ChatEntity?): String = previewText(context, entity)

    /** Whether [uid] is one of the app's reserved accounts (system, notice, visitors … team). */
    fun isReservedId(uid: Long): Boolean = uid in MessageSendType.SYSTEM_UID..MessageSendType.TEAM_UID
}
