package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentLoverBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View tipLayout;

    @NonNull
    public final android.view.View toolbarLayout;

    @Nullable
    protected java.lang.Object mAdapter;

    protected FragmentLoverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View tipLayout, android.view.View toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipLayout = tipLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setAdapter(@Nullable java.lang.Object adapter);

    @Nullable
    public java.lang.Object getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover, null, false);
    }

    public static FragmentLoverBinding bind(@NonNull View view) {
        return ((FragmentLoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover));
    }
}
