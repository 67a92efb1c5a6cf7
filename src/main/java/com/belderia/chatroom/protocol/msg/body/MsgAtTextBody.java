/*
 * Holds an @-text: the sender's id and name, the receiver's id and name, and the text. msgTypeCode
 * returns AT_MSG_TEXT, code 2, which is the msgType a CustomMsg carrying this body holds.
 */
package com.belderia.chatroom.protocol.msg.body;

/** A text addressed to one user (sid/sName say it to rid/rName). */
public class MsgAtTextBody extends MsgBody {
    /**
     * Both ids are boxed Longs, so an id missing from the JSON stays null rather than reading as
     * 0.
     */
    private Long sid;
    private String sName;
    private Long rid;
    private String rName;
    private String content;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.AT_MSG_TEXT.code; }

    public Long getSid() { return sid; }
    public void setSid(Long sid) { this.sid = sid; }
    public String getSName() { return sName; }
    public void setSName(String sName) { this.sName = sName; }
    public Long getRid() { return rid; }
    public void setRid(Long rid) { this.rid = rid; }
    public String getRName() { return rName; }
    public void setRName(String rName) { this.rName = rName; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() {
        return "MsgAtTextBody{" + "sid=" + sid + ", sName=" + sName + ", rid=" + rid + ", rName=" + rName + ", content=" + content + "}";
    }
}
