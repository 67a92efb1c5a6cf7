/*
 * Works out which list row a chat message gets. The tip type (msgFromType) is checked first, and
 * any tip type listed returns before the command is looked at. Otherwise the command picks the
 * kind, and [ChatEntity.isOneself] picks the send or receive variant where one exists. A command
 * not listed gives SYSTEM_EMPTY. Each [value] equals the constant's position, 0 through 47, so
 * inserting or reordering constants shifts the view types.
 */
package com.jalberex.video.chat.business.message.adapter

import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig
import unnamed.MessageConst
import unnamed.MessageSendType

/** The row kind of a chat message; [value] is the list's view type. */
enum class ChatType(val value: Int) {
    /**
     * The numbers run without gaps in declaration order, so a new kind needs the next free number.
     */
    SYSTEM_EMPTY(0),
    SYSTEM_TIPS(1),
    SYSTEM_TIME(2),
    SYSTEM_WITHDRAWN(3),
    SYSTEM_FIRE_SECRET(4),
    SYSTEM_VIDEO_ENVELOPE_SEND(5),
    SYSTEM_VIDEO_ENVELOPE_DRAW(6),
    SYSTEM_VIDEO_ENVELOPE_BACK(7),
    SYSTEM_MARK_FRIENDSHIP(8),
    SYSTEM_SECRET_INCOME(9),
    SYSTEM_STRATEGY_LETTER_REMINDER(10),
    RECEIVE_TEXT(11),
    SEND_TEXT(12),
    RECEIVE_QA(13),
    RECEIVE_VOICE(14),
    SEND_VOICE(15),
    RECEIVE_IMG(16),
    SEND_IMG(17),
    RECEIVE_SECRET_IMG(18),
    SEND_SECRET_IMG(19),
    RECEIVE_VIDEO(20),
    SEND_VIDEO(21),
    RECEIVE_SECRET_VIDEO(22),
    SEND_SECRET_VIDEO(23),
    RECEIVE_VIDEO_FOR_ENVELOPE(24),
    SEND_VIDEO_FOR_ENVELOPE(25),
    RECEIVE_GIFT(26),
    SEND_GIFT(27),
    RECEIVE_GOTO_TEXT(28),
    RECEIVE_GOTO_IMG(29),
    RECEIVE_VIDEO_ENVELOPE(30),
    SEND_VIDEO_ENVELOPE(31),
    SYSTEM_CALL_CANCEL(32),
    SYSTEM_CALL_REFUSED(33),
    SYSTEM_CALL_DONE(34),
    SYSTEM_INCOMING_CANCEL(35),
    SYSTEM_INCOMING_REFUSED(36),
    SYSTEM_INCOMING_DONE(37),
    SYSTEM_GET_RED_ENVELOPE_REMINDER(38),
    SYSTEM_INCREASE_POINTS(39),
    SYSTEM_REPLY_TIMED_OUT(40),
    SYSTEM_REPLY_SOON(41),
    SYSTEM_NO_POINTS(42),
    LOOK_OTHER_PROFILE(43),
    RECEIVE_HELLO(44),
    SEND_HELLO(45),
    CALL_STATUS_RIGHT_STYLE(46),
    CALL_STATUS_LEFT_STYLE(47);

    companion object {
        /** The row kind of [entity], from its tip type, command and direction. */
        fun of(entity: ChatEntity): ChatType {
            val mine = entity.isOneself
            // This when has no else: a tip type matching no branch falls through to the command
            // check below.
            when (entity.msgFromType) {
                // A row with tip type TIPS_TIME and cmd 2001 becomes SYSTEM_TIME, not SEND_TEXT,
                // because this check comes first.
                MessageConst.msgFromTypeHint -> return SYSTEM_TIPS
                MessageSendType.TIPS_TIME -> return SYSTEM_TIME
                MessageSendType.TIPS_WITHDRAWN -> return SYSTEM_WITHDRAWN
                MessageSendType.TIPS_FIRE_SECRET -> return SYSTEM_FIRE_SECRET
                MessageSendType.TIPS_STRATEGY_LETTER -> return SYSTEM_STRATEGY_LETTER_REMINDER
                MessageSendType.TIPS_REPLY_TIME_OUT_REMIND -> return SYSTEM_REPLY_TIMED_OUT
                MessageSendType.TIPS_SEND_TIME_OUT_REPLY_REMIND -> return SYSTEM_REPLY_SOON
                MessageSendType.TIPS_AIG_NO_MORE_WATER_DROPS -> return SYSTEM_NO_POINTS
                // Both bonus tip types share one points row.
                MessageSendType.TIPS_AIG_INITIATOR_BONUS_INTEGRAL,
                MessageSendType.TIPS_AIG_RESPONDENT_BONUS_INTEGRAL -> return SYSTEM_INCREASE_POINTS
                MessageSendType.TIPS_FIRST, MessageSendType.TIPS_BUY_RELATIONSHIP, MessageSendType.TIPS_SNATCHED,
                MessageSendType.TIPS_SEND_SUCCEED_REMIND -> return SYSTEM_TIPS
            }
            return when (entity.cmd) {
                // These commands show as centred tips whoever sent them.
                2000, 2008, 2010, 2059, 2092, 2093 -> SYSTEM_TIPS
                2001 -> if (mine) SEND_TEXT else RECEIVE_TEXT
                // Only a received Q&A question gets the answer row; one the user sent shows as
                // plain text.
                2025 -> if (mine) SEND_TEXT else RECEIVE_QA
                2005 -> if (mine) SEND_VOICE else RECEIVE_VOICE
                2003 -> if (mine) SEND_IMG else RECEIVE_IMG
                2037 -> if (mine) SEND_SECRET_IMG else RECEIVE_SECRET_IMG
                2007 -> if (mine) SEND_VIDEO else RECEIVE_VIDEO
                2039 -> if (mine) SEND_SECRET_VIDEO else RECEIVE_SECRET_VIDEO
                2044 -> if (mine) SEND_VIDEO_FOR_ENVELOPE else RECEIVE_VIDEO_FOR_ENVELOPE
                2043 -> if (mine) SEND_VIDEO_ENVELOPE else RECEIVE_VIDEO_ENVELOPE
                // The envelope, secret income and friendship rows are the same on both sides.
                2045 -> SYSTEM_VIDEO_ENVELOPE_BACK
                2047 -> SYSTEM_VIDEO_ENVELOPE_DRAW
                2041 -> SYSTEM_SECRET_INCOME
                2065 -> SYSTEM_MARK_FRIENDSHIP
                2011, 2064 -> if (mine) SEND_GIFT else RECEIVE_GIFT
                // The goto rows have no send variant, so even the user's own message gets the
                // receive kind.
                2019 -> RECEIVE_GOTO_TEXT
                2021 -> RECEIVE_GOTO_IMG
                2009 -> if (mine) SEND_HELLO else RECEIVE_HELLO
                2002 -> {
                    // If msg is not a Multilive, the side falls back to sendUid. With own uid 7,
                    // showUid 9 gives CALL_STATUS_LEFT_STYLE. showUid 7 with showStatus 5 gives
                    // SYSTEM_CALL_DONE. A null call sent by 7 has no showStatus, so it becomes
                    // SYSTEM_CALL_CANCEL.
                    val call = entity.msg as? AigIMContent.Multilive
                    // The side is that of the call's shown party, like the row's text; his own call's row reads
                    // its outcome (showStatus 3 refused, 5 ended, else cancelled) from the row kind.
                    if ((call?.showUid ?: entity.sendUid) != UserConfig.uidLong) CALL_STATUS_LEFT_STYLE
                    else when (call?.showStatus) { 3 -> SYSTEM_CALL_REFUSED; 5 -> SYSTEM_CALL_DONE; else -> SYSTEM_CALL_CANCEL }
                }
                else -> SYSTEM_EMPTY
            }
        }
    }
}
