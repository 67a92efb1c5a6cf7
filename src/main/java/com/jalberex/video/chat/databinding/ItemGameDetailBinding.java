/*
 * Typed handle for the item_game_detail layout, with no named child views; the factories inflate
 * or wrap a view through DataBindingUtil using R.layout.item_game_detail.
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

public abstract class ItemGameDetailBinding extends ViewDataBinding {

    protected ItemGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the caller must add the
     * root itself.
     */
    @NonNull
    public static ItemGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_game_detail, root, attachToRoot);
    }

    @NonNull
    public static ItemGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_game_detail, null, false);
    }

    /**
     * Casts the result of the base bind for a view that already comes from this layout.
     */
    public static ItemGameDetailBinding bind(@NonNull View view) {
        return ((ItemGameDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_detail));
    }
}
