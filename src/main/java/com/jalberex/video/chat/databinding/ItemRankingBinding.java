package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemRankingBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View itemBind;

    @NonNull
    public final android.widget.ImageView ivTopPhotoFrame;

    @NonNull
    public final android.view.View userPhotoFrame;

    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemBind, android.widget.ImageView ivTopPhotoFrame, android.view.View userPhotoFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBind = itemBind;
        this.ivTopPhotoFrame = ivTopPhotoFrame;
        this.userPhotoFrame = userPhotoFrame;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking, root, attachToRoot);
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking, null, false);
    }

    public static ItemRankingBinding bind(@NonNull View view) {
        return ((ItemRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking));
    }
}
