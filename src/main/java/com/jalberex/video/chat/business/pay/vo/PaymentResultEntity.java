package com.jalberex.video.chat.business.pay.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the payment result page shows; payStatus "1" = paid, "2" = failed.
 */
public class PaymentResultEntity implements Parcelable {
    private String payStatus = "";
    private String orderId = "";
    private String createTime = "";
    private String payMethod = "";
    private String payMoney = "";
    private String payCurrency = "";
    private String productDescription = "";
    private String payIcon = "";

    public PaymentResultEntity() {
    }

    protected PaymentResultEntity(Parcel in) {
        payStatus = in.readString();
        orderId = in.readString();
        createTime = in.readString();
        payMethod = in.readString();
        payMoney = in.readString();
        payCurrency = in.readString();
        productDescription = in.readString();
        payIcon = in.readString();
    }

    public boolean isPaySuccess() {
        return "1".equals(payStatus);
    }

    public String getPayStatus() { return payStatus; }
    public void setPayStatus(String payStatus) { this.payStatus = payStatus; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getPayMethod() { return payMethod; }
    public void setPayMethod(String payMethod) { this.payMethod = payMethod; }
    public String getPayMoney() { return payMoney; }
    public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
    public String getPayCurrency() { return payCurrency; }
    public void setPayCurrency(String payCurrency) { this.payCurrency = payCurrency; }
    public String getProductDescription() { return productDescription; }
    public void setProductDescription(String productDescription) { this.productDescription = productDescription; }
    public String getPayIcon() { return payIcon; }
    public void setPayIcon(String payIcon) { this.payIcon = payIcon; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payStatus);
        dest.writeString(orderId);
        dest.writeString(createTime);
        dest.writeString(payMethod);
        dest.writeString(payMoney);
        dest.writeString(payCurrency);
        dest.writeString(productDescription);
        dest.writeString(payIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentResultEntity> CREATOR = new Creator<PaymentResultEntity>() {
        @Override
        public PaymentResultEntity createFromParcel(Parcel in) {
            return new PaymentResultEntity(in);
        }

        @Override
        public PaymentResultEntity[] newArray(int size) {
            return new PaymentResultEntity[size];
        }
    };
}
