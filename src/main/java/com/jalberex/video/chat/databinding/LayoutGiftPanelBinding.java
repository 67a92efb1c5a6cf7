/*
 * Typed handle for the gift panel layout. It exposes a ViewPager container, two tab-layout fields,
 * two user-level experience view fields and a loading view, all final and supplied by the
 * generated subclass. inflate and bind reach that subclass through DataBindingUtil using the gift
 * panel layout id.
 */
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

    /**
     * ViewPager that holds the panel's pages. It is typed as the widget so callers can set an
     * adapter directly.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager container;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelExperienceView giftUserLevelExperienceItem;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout tabs;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout tabLayout;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelExperienceView levelView;

    /**
     * Typed only as View, so any widget-specific calls need a cast.
     */
    @NonNull
    public final android.view.View loading;

    /**
     * Parameters are positional and the subclass decides which mapped view each one receives, so
     * both lists must stay in the same order.
     */
    protected LayoutGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager container, com.jalberex.video.chat.widget.UserLevelExperienceView giftUserLevelExperienceItem, com.jalberex.video.chat.widget.tablayout.DslTabLayout tabs, com.jalberex.video.chat.widget.tablayout.DslTabLayout tabLayout, com.jalberex.video.chat.widget.UserLevelExperienceView levelView, android.view.View loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.giftUserLevelExperienceItem = giftUserLevelExperienceItem;
        this.tabs = tabs;
        this.tabLayout = tabLayout;
        this.levelView = levelView;
        this.loading = loading;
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
        // Wraps a view already inflated from the gift panel layout.
        return ((LayoutGiftPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_panel));
    }
}
