package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class LayoutGiftPanelBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager container;

    @NonNull
    public final android.view.View giftUserLevelExperienceItem;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout tabs;

    protected LayoutGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager container, android.view.View giftUserLevelExperienceItem, com.jalberex.video.chat.widget.tablayout.DslTabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.giftUserLevelExperienceItem = giftUserLevelExperienceItem;
        this.tabs = tabs;
    }

    @NonNull
    public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_panel, root, attachToRoot);
    }

    @NonNull
    public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_panel, null, false);
    }

    public static LayoutGiftPanelBinding bind(@NonNull View view) {
        return ((LayoutGiftPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_panel));
    }
}
