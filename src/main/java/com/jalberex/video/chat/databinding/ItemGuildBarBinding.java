/*
 * Typed handle for the item_guild_bar layout, with no child view fields; each factory passes
 * R.layout.item_guild_bar to DataBindingUtil and returns the concrete binding it builds.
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

public abstract class ItemGuildBarBinding extends ViewDataBinding {

    protected ItemGuildBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under the given parent, which supplies layout params; attachToRoot controls whether
     * the root is added to it.
     */
    @NonNull
    public static ItemGuildBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_guild_bar, root, attachToRoot);
    }

    @NonNull
    public static ItemGuildBarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_guild_bar, null, false);
    }

    /**
     * Binds an existing view from this layout with the default component.
     */
    public static ItemGuildBarBinding bind(@NonNull View view) {
        return ((ItemGuildBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guild_bar));
    }
}
