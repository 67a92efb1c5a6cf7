/*
 * Holds a call-availability change for user uid. msgTypeCode returns QUICK_CALL, code 10. Both
 * fields are boxed, so either is null when the JSON omits it.
 */
package com.belderia.chatroom.protocol.msg.body;

/** A user's call availability changed. */
public class MsgQuickCallBody extends MsgBody {
    private Long uid;
    private Integer busyStatus;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.QUICK_CALL.code; }

    public Long getUid() { return uid; }
    public void setUid(Long uid) { this.uid = uid; }
    public Integer getBusyStatus() { return busyStatus; }
    public void setBusyStatus(Integer busyStatus) { this.busyStatus = busyStatus; }

    @Override
    public String toString() {
        return "MsgQuickCallBody{" + "uid=" + uid + ", busyStatus=" + busyStatus + "}";
    }
}
