/*
 * Holds one manager-label change for the user authUid, whose name is also given. msgTypeCode
 * returns LIVE_ROOM_AUTH_LABEL_UPDATE, code 6.
 */
package com.belderia.chatroom.protocol.msg.body;

import com.belderia.chatroom.protocol.msg.user.User;

/** A user's room manager label was set (optType 1) or taken away (2). */
public class MsgLiveRoomAuthLableUpdateBody extends MsgBody {
    private Long authUid;
    private String authUserName;
    /**
     * Boxed, so optType is null when the JSON omits it; unboxing it without a null check would
     * throw. Values other than 1 and 2 match neither case.
     */
    private Integer optType;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.LIVE_ROOM_AUTH_LABEL_UPDATE.code; }

    public Long getAuthUid() { return authUid; }
    public void setAuthUid(Long authUid) { this.authUid = authUid; }
    public String getAuthUserName() { return authUserName; }
    public void setAuthUserName(String authUserName) { this.authUserName = authUserName; }
    public Integer getOptType() { return optType; }
    public void setOptType(Integer optType) { this.optType = optType; }

    @Override
    public String toString() {
        return "MsgLiveRoomAuthLableUpdateBody{" + "authUid=" + authUid + ", authUserName=" + authUserName + ", optType=" + optType + "}";
    }
}
