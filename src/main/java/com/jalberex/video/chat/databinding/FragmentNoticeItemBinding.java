package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentNoticeItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View let;

    protected FragmentNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View let) {
        super(_bindingComponent, _root, _localFieldCount);
        this.let = let;
    }

    @NonNull
    public static FragmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice_item, null, false);
    }

    public static FragmentNoticeItemBinding bind(@NonNull View view) {
        return ((FragmentNoticeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notice_item));
    }
}
