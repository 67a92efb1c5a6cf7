/*
 * Declares the typed binding for the lover item layout, exposing two child views: a plain view and
 * a SimpleDraweeView cover. The layout has no variables. The static helpers inflate or attach the
 * binding for that layout.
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

public abstract class ItemLoverBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bind;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCover;

    protected ItemLoverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bind, com.facebook.drawee.view.SimpleDraweeView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bind = bind;
        this.ivCover = ivCover;
    }

    @NonNull
    public static ItemLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_lover. attachToRoot controls attachment to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_lover, root, attachToRoot);
    }

    @NonNull
    public static ItemLoverBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_lover, null, false);
    }

    public static ItemLoverBinding bind(@NonNull View view) {
        // The cast fails if the view came from a different layout.
        return ((ItemLoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lover));
    }
}
