package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentCommonGiftBinding extends ViewDataBinding {

    protected FragmentCommonGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCommonGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_common_gift, root, attachToRoot);
    }

    @NonNull
    public static FragmentCommonGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_common_gift, null, false);
    }

    public static FragmentCommonGiftBinding bind(@NonNull View view) {
        return ((FragmentCommonGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_common_gift));
    }
}
