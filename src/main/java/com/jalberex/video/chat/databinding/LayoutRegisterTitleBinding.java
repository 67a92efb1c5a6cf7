package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class LayoutRegisterTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected LayoutRegisterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutRegisterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_title, root, attachToRoot);
    }

    @NonNull
    public static LayoutRegisterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_title, null, false);
    }

    public static LayoutRegisterTitleBinding bind(@NonNull View view) {
        return ((LayoutRegisterTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_register_title));
    }
}
