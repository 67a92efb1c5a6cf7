package com.jalberex.video.chat.widget.dialog;

/** What the diamond purchase popup shows on its commodity page (its title). */
public class ShowPageData {
    private String commodityPageTitle = "";

    public String getCommodityPageTitle() {
        return commodityPageTitle;
    }

    public void setCommodityPageTitle(String commodityPageTitle) {
        this.commodityPageTitle = commodityPageTitle;
    }
}
