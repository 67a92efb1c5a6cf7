/*
 * Typed handle for the item_game_recent_item layout, with no child view fields; each factory sends
 * the layout id to DataBindingUtil, which produces the concrete binding.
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

public abstract class ItemGameRecentItemBinding extends ViewDataBinding {

    protected ItemGameRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGameRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_game_recent_item, root, attachToRoot);
    }

    /**
     * Builds the view tree detached, with no parent, so root layout params that need a parent are
     * not applied.
     */
    @NonNull
    public static ItemGameRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_game_recent_item, null, false);
    }

    /**
     * For a view already inflated from this layout, bound with the default component.
     */
    public static ItemGameRecentItemBinding bind(@NonNull View view) {
        return ((ItemGameRecentItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_recent_item));
    }
}
