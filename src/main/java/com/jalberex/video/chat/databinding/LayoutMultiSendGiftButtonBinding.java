package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class LayoutMultiSendGiftButtonBinding extends ViewDataBinding {

    protected LayoutMultiSendGiftButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMultiSendGiftButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_multi_send_gift_button, root, attachToRoot);
    }

    @NonNull
    public static LayoutMultiSendGiftButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_multi_send_gift_button, null, false);
    }

    public static LayoutMultiSendGiftButtonBinding bind(@NonNull View view) {
        return ((LayoutMultiSendGiftButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_multi_send_gift_button));
    }
}
