/*
 * Typed factory for the layout_gift_mutli_play layout, a binding with no view fields or variables.
 * The inflate overloads and bind return the concrete subclass that DataBindingUtil picks for that
 * layout id.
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

public abstract class LayoutGiftMutliPlayBinding extends ViewDataBinding {

    /**
     * Stores nothing of its own; the component, root and local field count go straight to
     * ViewDataBinding.
     */
    protected LayoutGiftMutliPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGiftMutliPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_mutli_play, root, attachToRoot);
    }

    @NonNull
    public static LayoutGiftMutliPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_mutli_play, null, false);
    }

    public static LayoutGiftMutliPlayBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return ((LayoutGiftMutliPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_mutli_play));
    }
}
