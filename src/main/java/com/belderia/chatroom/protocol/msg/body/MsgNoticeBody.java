/*
 * Holds a room notice: its type, the user it concerns, a goods id and text. msgTypeCode returns
 * NOTICE, code 3; type is a separate value that selects the notice kind.
 */
package com.belderia.chatroom.protocol.msg.body;

import com.belderia.chatroom.protocol.msg.user.User;

/** A room notice; type is an EnumNoticeType code. */
public class MsgNoticeBody extends MsgBody {
    /**
     * Primitive, so a missing type reads as 0. EnumNoticeType.getEnum returns null for 0, since no
     * notice kind has that code.
     */
    private int type;
    private User receivedUser;
    /**
     * Filled for ROOM_COMMON_UPGRADE_TICKET notices; for other types it stays null.
     */
    private String goodsId;
    private String content;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.NOTICE.code; }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public User getReceivedUser() { return receivedUser; }
    public void setReceivedUser(User receivedUser) { this.receivedUser = receivedUser; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() {
        return "MsgNoticeBody{" + "type=" + type + ", receivedUser=" + receivedUser + ", goodsId=" + goodsId + ", content=" + content + "}";
    }
}
