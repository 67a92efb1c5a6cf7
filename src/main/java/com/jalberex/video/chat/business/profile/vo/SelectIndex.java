package com.jalberex.video.chat.business.profile.vo;

import androidx.databinding.BaseObservable;

/**
 * The selected tab index, observable so each tab can redraw when it changes.
 */
public class SelectIndex extends BaseObservable {
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
