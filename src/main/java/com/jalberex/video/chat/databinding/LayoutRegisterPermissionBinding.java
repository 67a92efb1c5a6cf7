package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class LayoutRegisterPermissionBinding extends ViewDataBinding {

    protected LayoutRegisterPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutRegisterPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_permission, root, attachToRoot);
    }

    @NonNull
    public static LayoutRegisterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_permission, null, false);
    }

    public static LayoutRegisterPermissionBinding bind(@NonNull View view) {
        return ((LayoutRegisterPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_register_permission));
    }
}
