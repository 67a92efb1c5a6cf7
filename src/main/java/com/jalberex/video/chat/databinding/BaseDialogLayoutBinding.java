package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class BaseDialogLayoutBinding extends ViewDataBinding {

    protected BaseDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.base_dialog_layout, root, attachToRoot);
    }

    @NonNull
    public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.base_dialog_layout, null, false);
    }

    public static BaseDialogLayoutBinding bind(@NonNull View view) {
        return ((BaseDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_dialog_layout));
    }
}
