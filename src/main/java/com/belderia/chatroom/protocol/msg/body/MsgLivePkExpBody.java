/*
 * Holds a PK score update: pkId names the PK, and pkInfo stays a raw JSON string that the receiver
 * parses itself. msgTypeCode returns LIVE_PK_EXP, code 9.
 */
package com.belderia.chatroom.protocol.msg.body;

/** The PK scores; pkInfo is a JSON map uid to experience. */
public class MsgLivePkExpBody extends MsgBody {
    private String pkId;
    private String pkInfo;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.LIVE_PK_EXP.code; }

    public String getPkId() { return pkId; }
    public void setPkId(String pkId) { this.pkId = pkId; }
    public String getPkInfo() { return pkInfo; }
    public void setPkInfo(String pkInfo) { this.pkInfo = pkInfo; }

    @Override
    public String toString() {
        return "MsgLivePkExpBody{" + "pkId=" + pkId + ", pkInfo=" + pkInfo + "}";
    }
}
