/*
 * Gives typed access to the single-button item layout, whose one named child is a TextView exposed
 * as button. With no variables, callers set its text and listeners directly. The subclass supplies
 * the view from its mapped array.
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

public abstract class ItemOnlyButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView button;

    /**
     * button is final and set only here, so it never points at a different view.
     */
    protected ItemOnlyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * When attachToRoot is false, root supplies layout parameters only, and the view is not added
     * to it.
     */
    @NonNull
    public static ItemOnlyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_only_button, root, attachToRoot);
    }

    @NonNull
    public static ItemOnlyButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_only_button, null, false);
    }

    /**
     * The view must be the root of this layout. The default binding component is used.
     */
    public static ItemOnlyButtonBinding bind(@NonNull View view) {
        return ((ItemOnlyButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_only_button));
    }
}
