package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemHotListBinding extends ViewDataBinding {

    protected ItemHotListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_list, root, attachToRoot);
    }

    @NonNull
    public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_list, null, false);
    }

    public static ItemHotListBinding bind(@NonNull View view) {
        return ((ItemHotListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_list));
    }
}
