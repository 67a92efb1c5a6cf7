package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemLiveChatBinding extends ViewDataBinding {

    @NonNull
    public final CommonLayoutSmallOnlineStatusBinding userStatusView;

    protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLayoutSmallOnlineStatusBinding userStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userStatusView = userStatusView;
    }

    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_chat, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_chat, null, false);
    }

    public static ItemLiveChatBinding bind(@NonNull View view) {
        return ((ItemLiveChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_chat));
    }
}
