package com.belderia.chatroom.protocol.enums;

/** The kinds of chat-room message; {@link #code} is the msgType carried by a CustomMsg. */
public enum EnumMsgType {
    TEXT(1),
    AT_MSG_TEXT(2),
    NOTICE(3),
    GIFT(4),
    RACE_LAMP(5),
    LIVE_ROOM_AUTH_LABEL_UPDATE(6),
    LIVE_PK(7),
    LIVE_PK_SHOW(8),
    LIVE_PK_EXP(9),
    QUICK_CALL(10);

    public final int code;

    EnumMsgType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The type with this code, or null for an unknown one. */
    public static EnumMsgType getEnum(int code) {
        for (EnumMsgType t : values()) {
            if (t.code == code) return t;
        }
        return null;
    }
}
