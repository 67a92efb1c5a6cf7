package com.jalberex.video.chat.business.pay.vo;

import java.util.List;

/**
 * The purchase being prepared: the chosen product (price point) and the chosen pay channel.
 * Choosing a product preselects its first channel.
 */
public class PrePayEntity {
    private ProductInfoList productInfoEntity;
    private String channel = "";

    public ProductInfoList getProductInfoEntity() {
        return productInfoEntity;
    }

    public void setProductInfoEntity(ProductInfoList productInfoEntity) {
        this.productInfoEntity = productInfoEntity;
        List<ProductInfoEntity> list = productInfoEntity == null ? null : productInfoEntity.getPList();
        channel = list == null || list.isEmpty() ? "" : list.get(0).getChannel();
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
    }

    /** The product entry of the chosen channel, or the first entry when none matches. */
    public ProductInfoEntity getBaseProductInfo() {
        List<ProductInfoEntity> list = productInfoEntity == null ? null : productInfoEntity.getPList();
        if (list == null || list.isEmpty()) return null;
        for (ProductInfoEntity e : list) {
            if (e.getChannel().equals(channel)) return e;
        }
        return list.get(0);
    }

    /** The product id the order is created for. */
    public String getConfigId() {
        ProductInfoEntity base = getBaseProductInfo();
        return base == null ? "" : base.getConfigId();
    }
}
