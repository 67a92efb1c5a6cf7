/*
 * Abstract binding for the item_hot_banner layout without view fields or variables; its static
 * factories inflate the layout, with or without a parent, or bind an existing view, all through
 * DataBindingUtil.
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

public abstract class ItemHotBannerBinding extends ViewDataBinding {

    protected ItemHotBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root right away.
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_banner, root, attachToRoot);
    }

    @NonNull
    public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_banner, null, false);
    }

    public static ItemHotBannerBinding bind(@NonNull View view) {
        // Binds with the default component; the cast holds only for views from item_hot_banner.
        return ((ItemHotBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_banner));
    }
}
