/*
 * Gives typed access to the message screen's close view, login tip text and message container, and
 * creates the binding from fragment_message by inflating or binding. Unlike the other fields,
 * containerLayout is not handed over ready-made: the constructor wraps the raw container view in a
 * new LayoutMessageContainerBinding.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bannerClose;

    @NonNull
    public final LayoutMessageContainerBinding containerLayout;

    @NonNull
    public final android.widget.TextView loginTipText;

    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bannerClose, android.view.View containerLayout, android.widget.TextView loginTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerClose = bannerClose;
        // The wrapper is built once per binding, so the final field keeps the same object for the
        // binding's lifetime.
        this.containerLayout = new LayoutMessageContainerBinding(containerLayout);
        this.loginTipText = loginTipText;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of a fragment_message
        // tree.
        return ((FragmentMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message));
    }
}
