/*
 * Holds one gift event: the gift's id and name, its money and counts, the receiving user, the
 * lucky-win details and an extra JSON string. msgTypeCode returns GIFT, code 4.
 */
package com.belderia.chatroom.protocol.msg.body;

import com.belderia.chatroom.protocol.msg.user.User;

/** A gift sent in the room; a combo repeats it under one comboBatchId. */
public class MsgGiftBody extends MsgBody {
    private String giftId;
    private String giftName;
    /**
     * Primitive ints, so money, format and continueNum read as 0 when the JSON omits them.
     */
    private int money;
    private int format;
    private int continueNum;
    /**
     * A combo is told apart by isContinue and continueNum together with comboBatchId; none of
     * these is checked or filled in here.
     */
    private boolean isContinue;
    private String comboBatchId;
    private User receivedUser;
    /**
     * The lucky-win fields are boxed or String, so a gift without a lucky win leaves all three
     * null rather than 0.
     */
    private Integer luckyWinDiamonds;
    private Integer luckyWinAnimationType;
    private String luckyWinGiftId;
    /**
     * Primitive int, so a missing giftCnt reads as 0, not 1.
     */
    private int giftCnt;
    private String extra;

    @Override
    public int msgTypeCode() { return com.belderia.chatroom.protocol.enums.EnumMsgType.GIFT.code; }

    public String getGiftId() { return giftId; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public int getMoney() { return money; }
    public void setMoney(int money) { this.money = money; }
    public int getFormat() { return format; }
    public void setFormat(int format) { this.format = format; }
    public int getContinueNum() { return continueNum; }
    public void setContinueNum(int continueNum) { this.continueNum = continueNum; }
    /**
     * The accessors are named isContinue and setContinue, so JavaBeans introspection sees a
     * property called continue while the field is named isContinue.
     */
    public boolean isContinue() { return isContinue; }
    public void setContinue(boolean isContinue) { this.isContinue = isContinue; }
    public String getComboBatchId() { return comboBatchId; }
    public void setComboBatchId(String comboBatchId) { this.comboBatchId = comboBatchId; }
    public User getReceivedUser() { return receivedUser; }
    public void setReceivedUser(User receivedUser) { this.receivedUser = receivedUser; }
    public Integer getLuckyWinDiamonds() { return luckyWinDiamonds; }
    public void setLuckyWinDiamonds(Integer luckyWinDiamonds) { this.luckyWinDiamonds = luckyWinDiamonds; }
    public Integer getLuckyWinAnimationType() { return luckyWinAnimationType; }
    public void setLuckyWinAnimationType(Integer luckyWinAnimationType) { this.luckyWinAnimationType = luckyWinAnimationType; }
    public String getLuckyWinGiftId() { return luckyWinGiftId; }
    public void setLuckyWinGiftId(String luckyWinGiftId) { this.luckyWinGiftId = luckyWinGiftId; }
    public int getGiftCnt() { return giftCnt; }
    public void setGiftCnt(int giftCnt) { this.giftCnt = giftCnt; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public String toString() {
        // Lists every field; receivedUser prints through User.toString, which leaves out the
        // portrait.
        return "MsgGiftBody{" + "giftId=" + giftId + ", giftName=" + giftName + ", money=" + money + ", format=" + format + ", continueNum=" + continueNum + ", isContinue=" + isContinue + ", comboBatchId=" + comboBatchId + ", receivedUser=" + receivedUser + ", luckyWinDiamonds=" + luckyWinDiamonds + ", luckyWinAnimationType=" + luckyWinAnimationType + ", luckyWinGiftId=" + luckyWinGiftId + ", giftCnt=" + giftCnt + ", extra=" + extra + "}";
    }
}
