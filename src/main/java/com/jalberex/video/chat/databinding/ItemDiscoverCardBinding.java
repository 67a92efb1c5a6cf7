/*
 * Abstract binding for the discover card layout. It exposes a container for live video, the name
 * text, the avatar drawee view and the binding of an included online-status layout, and it
 * provides inflate and bind factories through DataBindingUtil. It declares no layout variables.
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

public abstract class ItemDiscoverCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout liveViewContainer;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * This is a nested binding rather than a View; its own views are reached through it, and its
     * rebinds are driven by the card binding.
     */
    @NonNull
    public final CommonLayoutOnlineStatusBinding statusView;

    /**
     * The view arguments arrive in the order the subclass constructor casts them from its slots.
     */
    protected ItemDiscoverCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout liveViewContainer, android.widget.TextView nameTv, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, CommonLayoutOnlineStatusBinding statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveViewContainer = liveViewContainer;
        this.nameTv = nameTv;
        this.sdvAvatar = sdvAvatar;
        this.statusView = statusView;
    }

    /**
     * attachToRoot decides whether the new card is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemDiscoverCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_card, root, attachToRoot);
    }

    @NonNull
    public static ItemDiscoverCardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_card, null, false);
    }

    public static ItemDiscoverCardBinding bind(@NonNull View view) {
        return ((ItemDiscoverCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_discover_card));
    }
}
