package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentVisitorItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgAvatar;

    @NonNull
    public final android.widget.ImageView imgGoChat;

    @NonNull
    public final android.view.View itemLayout;

    @NonNull
    public final android.view.View time;

    @NonNull
    public final android.view.View userInfoLayout;

    @NonNull
    public final android.view.View username;

    @Nullable
    protected java.lang.Object mAvatar;

    @Nullable
    protected java.lang.Object mGender;

    @Nullable
    protected java.lang.Object mItem;

    protected FragmentVisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView imgAvatar, android.widget.ImageView imgGoChat, android.view.View itemLayout, android.view.View time, android.view.View userInfoLayout, android.view.View username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgGoChat = imgGoChat;
        this.itemLayout = itemLayout;
        this.time = time;
        this.userInfoLayout = userInfoLayout;
        this.username = username;
    }

    public abstract void setAvatar(@Nullable java.lang.Object avatar);

    @Nullable
    public java.lang.Object getAvatar() {
        return mAvatar;
    }

    public abstract void setGender(@Nullable java.lang.Object gender);

    @Nullable
    public java.lang.Object getGender() {
        return mGender;
    }

    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentVisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_item, null, false);
    }

    public static FragmentVisitorItemBinding bind(@NonNull View view) {
        return ((FragmentVisitorItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_visitor_item));
    }
}
