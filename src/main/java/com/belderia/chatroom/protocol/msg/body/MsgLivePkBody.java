package com.belderia.chatroom.protocol.msg.body;

/** A PK stage change; pkInfo is the PK state as JSON. */
public class MsgLivePkBody extends MsgBody {
    private String pkInfo;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.LIVE_PK.code; }

    public String getPkInfo() { return pkInfo; }
    public void setPkInfo(String pkInfo) { this.pkInfo = pkInfo; }

    @Override
    public String toString() {
        return "MsgLivePkBody{" + "pkInfo=" + pkInfo + "}";
    }
}
