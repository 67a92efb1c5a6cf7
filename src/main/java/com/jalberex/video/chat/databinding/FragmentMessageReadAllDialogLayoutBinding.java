/*
 * Wraps the fragment_message_read_all_dialog_layout view tree, which exposes only its root and has
 * no bound variables. The factories differ in where the inflated tree ends up: attached to a
 * parent, returned detached, or wrapped around a view inflated earlier.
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

public abstract class FragmentMessageReadAllDialogLayoutBinding extends ViewDataBinding {

    protected FragmentMessageReadAllDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMessageReadAllDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_read_all_dialog_layout, root, attachToRoot);
    }

    /**
     * Because the parent is null, LayoutInflater cannot apply parent layout params to the root, so
     * a caller that adds the view later must supply its own.
     */
    @NonNull
    public static FragmentMessageReadAllDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_read_all_dialog_layout, null, false);
    }

    public static FragmentMessageReadAllDialogLayoutBinding bind(@NonNull View view) {
        return ((FragmentMessageReadAllDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message_read_all_dialog_layout));
    }
}
