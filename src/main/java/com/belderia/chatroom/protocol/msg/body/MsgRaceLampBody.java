/*
 * Holds the marquee's data: the gift id, the sender's and receiver's avatars and names, and the
 * host id, room id and live type that locate the room. msgTypeCode returns RACE_LAMP, code 5.
 */
package com.belderia.chatroom.protocol.msg.body;

/** The marquee shown in every room when someone sends a big gift. */
public class MsgRaceLampBody extends MsgBody {
    private String giftId;
    private String sAvatar;
    private String sName;
    private String rAvatar;
    private String rName;
    private Long hostId;
    /**
     * A Long here, while CustomMsg.roomId is a String, so comparing the two needs a conversion.
     */
    private Long roomId;
    /**
     * Boxed like hostId and roomId, so a missing value is null and must be checked before
     * unboxing.
     */
    private Integer liveType;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.RACE_LAMP.code; }

    public String getGiftId() { return giftId; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
    /**
     * Getters are named getSAvatar, getSName, getRAvatar and getRName. JavaBeans introspection
     * keeps the two leading capitals, so it reports the properties as SAvatar and so on, not as
     * the field names sAvatar and so on.
     */
    public String getSAvatar() { return sAvatar; }
    public void setSAvatar(String sAvatar) { this.sAvatar = sAvatar; }
    public String getSName() { return sName; }
    public void setSName(String sName) { this.sName = sName; }
    public String getRAvatar() { return rAvatar; }
    public void setRAvatar(String rAvatar) { this.rAvatar = rAvatar; }
    public String getRName() { return rName; }
    public void setRName(String rName) { this.rName = rName; }
    public Long getHostId() { return hostId; }
    public void setHostId(Long hostId) { this.hostId = hostId; }
    public Long getRoomId() { return roomId; }
    public void setRoomId(Long roomId) { this.roomId = roomId; }
    public Integer getLiveType() { return liveType; }
    public void setLiveType(Integer liveType) { this.liveType = liveType; }

    @Override
    public String toString() {
        return "MsgRaceLampBody{" + "giftId=" + giftId + ", sAvatar=" + sAvatar + ", sName=" + sName + ", rAvatar=" + rAvatar + ", rName=" + rName + ", hostId=" + hostId + ", roomId=" + roomId + ", liveType=" + liveType + "}";
    }
}
