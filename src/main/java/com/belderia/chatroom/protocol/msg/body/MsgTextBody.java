/*
 * Holds a text said in the room, optionally aimed at receivedUser, which is null when absent.
 * msgTypeCode returns TEXT, code 1, the msgType a CustomMsg carrying this body holds.
 */
package com.belderia.chatroom.protocol.msg.body;

import com.belderia.chatroom.protocol.msg.user.User;

/** A text said in the room. */
public class MsgTextBody extends MsgBody {
    private String content;
    private User receivedUser;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.TEXT.code; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public User getReceivedUser() { return receivedUser; }
    public void setReceivedUser(User receivedUser) { this.receivedUser = receivedUser; }

    @Override
    public String toString() {
        return "MsgTextBody{" + "content=" + content + ", receivedUser=" + receivedUser + "}";
    }
}
