package com.belderia.chatroom.protocol.enums;

/** The kinds of NOTICE message; {@link #code} is MsgNoticeBody.type. */
public enum EnumNoticeType {
    CHATROOM_CLOSED(1),
    CHATROOM_USER_GAG(2),
    /** The host switched the room to a ticketed show; the goods id rides in the body. */
    ROOM_COMMON_UPGRADE_TICKET(3),
    CHATROOM_USER_JOIN(4),
    CHATROOM_USER_BLOCK(5),
    USER_FOLLOW_ANCHOR(6),
    CHATROOM_NEW_CLOSED(7);

    public final int code;

    EnumNoticeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static EnumNoticeType getEnum(int code) {
        for (EnumNoticeType t : values()) {
            if (t.code == code) return t;
        }
        return null;
    }
}
