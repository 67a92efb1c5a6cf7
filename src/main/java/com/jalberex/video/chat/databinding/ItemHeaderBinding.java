/*
 * Typed handle for the item_header layout, with no child view fields; its factories inflate or
 * bind through DataBindingUtil with R.layout.item_header and return the concrete binding.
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

public abstract class ItemHeaderBinding extends ViewDataBinding {

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parent supplies the root's layout params; with attachToRoot true the root is also added
     * to it.
     */
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_header, root, attachToRoot);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_header, null, false);
    }

    /**
     * Wraps an item_header view that already exists, using the default component.
     */
    public static ItemHeaderBinding bind(@NonNull View view) {
        return ((ItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header));
    }
}
