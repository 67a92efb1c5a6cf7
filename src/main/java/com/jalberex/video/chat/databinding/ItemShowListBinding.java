/*
 * Typed handle for the item_show_list layout, exposing its single image drawee view. The static
 * factories pass inflation, or binding of an existing root, to DataBindingUtil. The binding takes
 * no variables, so callers fill the image themselves through the public field.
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

public abstract class ItemShowListBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    protected ItemShowListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_show_list, root, attachToRoot);
    }

    @NonNull
    public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_show_list, null, false);
    }

    public static ItemShowListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_show_list layout; the result is cast to
        // this type.
        return ((ItemShowListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_list));
    }
}
