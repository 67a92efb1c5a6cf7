package com.belderia.chatroom.protocol.msg;

import com.belderia.chatroom.protocol.msg.user.User;

/**
 * A chat-room message: its id, type (EnumMsgType code), body (the Msg*Body as JSON), sender, the
 * room it went to, an extra JSON string and the server's time in ms.
 */
public class CustomMsg {
    private String msgId;
    private int msgType;
    private String body;
    private User user;
    private String roomId;
    private String extra;
    private long time;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }

    @Override
    public String toString() {
        return "CustomMsg{msgId=" + msgId + ", msgType=" + msgType + ", roomId=" + roomId + ", body=" + body + ", user=" + user + ", extra=" + extra + "}";
    }
}
