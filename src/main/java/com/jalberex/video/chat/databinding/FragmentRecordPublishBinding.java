package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentRecordPublishBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View container;

    @NonNull
    public final android.widget.TextView contentEdit;

    @NonNull
    public final android.view.View contentLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView cover;

    @NonNull
    public final android.widget.TextView publishButton;

    @NonNull
    public final android.widget.TextView textCount;

    @NonNull
    public final android.view.View viewModel;

    protected FragmentRecordPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View container, android.widget.TextView contentEdit, android.view.View contentLayout, com.facebook.drawee.view.SimpleDraweeView cover, android.widget.TextView publishButton, android.widget.TextView textCount, android.view.View viewModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentEdit = contentEdit;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.publishButton = publishButton;
        this.textCount = textCount;
        this.viewModel = viewModel;
    }

    @NonNull
    public static FragmentRecordPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_publish, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecordPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_publish, null, false);
    }

    public static FragmentRecordPublishBinding bind(@NonNull View view) {
        return ((FragmentRecordPublishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record_publish));
    }
}
