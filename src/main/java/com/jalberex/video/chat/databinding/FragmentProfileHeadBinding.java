package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentProfileHeadBinding extends ViewDataBinding {

    protected FragmentProfileHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentProfileHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_head, root, attachToRoot);
    }

    @NonNull
    public static FragmentProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_head, null, false);
    }

    public static FragmentProfileHeadBinding bind(@NonNull View view) {
        return ((FragmentProfileHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_head));
    }
}
