/*
 * Gives typed access to the fragment_message_manager view tree, which exposes only its root, with
 * no child views or variables. The two inflate overloads differ only in how they handle the
 * parent. The single-argument form returns the tree detached, while bind wraps a view that was
 * already inflated from this layout.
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

public abstract class FragmentMessageManagerBinding extends ViewDataBinding {

    protected FragmentMessageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMessageManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_manager, root, attachToRoot);
    }

    @NonNull
    public static FragmentMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_manager, null, false);
    }

    public static FragmentMessageManagerBinding bind(@NonNull View view) {
        return ((FragmentMessageManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message_manager));
    }
}
