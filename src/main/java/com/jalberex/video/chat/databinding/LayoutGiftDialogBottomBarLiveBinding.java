package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class LayoutGiftDialogBottomBarLiveBinding extends ViewDataBinding {

    protected LayoutGiftDialogBottomBarLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGiftDialogBottomBarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_dialog_bottom_bar_live, root, attachToRoot);
    }

    @NonNull
    public static LayoutGiftDialogBottomBarLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_dialog_bottom_bar_live, null, false);
    }

    public static LayoutGiftDialogBottomBarLiveBinding bind(@NonNull View view) {
        return ((LayoutGiftDialogBottomBarLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_dialog_bottom_bar_live));
    }
}
