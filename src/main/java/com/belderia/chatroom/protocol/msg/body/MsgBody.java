package com.belderia.chatroom.protocol.msg.body;

/** The content of a chat-room message; it travels as JSON in CustomMsg.body. */
public abstract class MsgBody {
    /** The EnumMsgType code of messages with this body. */
    public abstract int msgTypeCode();
}
