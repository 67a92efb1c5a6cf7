package com.jalberex.video.chat.business.pay.vo;

/**
 * The external wallet app's answer (JSON "response" extra); RESPCODE "01" means paid.
 */
public class PayOtherResult {
    public String RESPCODE = "";
    public String RESPMSG = "";
    public String ORDERID = "";
    public String STATUS = "";

    public String getRESPCODE() {
        return RESPCODE;
    }

    @Override
    public String toString() {
        return "PayOtherResult{RESPCODE=" + RESPCODE + ", RESPMSG=" + RESPMSG + ", ORDERID=" + ORDERID + ", STATUS=" + STATUS + "}";
    }
}
