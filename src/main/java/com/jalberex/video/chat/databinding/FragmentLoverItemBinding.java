package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentLoverItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnRealse;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivCall;

    @NonNull
    public final android.widget.ImageView ivReport;

    @NonNull
    public final android.view.View llVoice;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvTranslate;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    @Nullable
    protected java.lang.Object mAdapter;

    protected FragmentLoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnRealse, android.widget.ImageView ivAvatar, android.widget.ImageView ivCall, android.widget.ImageView ivReport, android.view.View llVoice, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView tvTranslate, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRealse = btnRealse;
        this.ivAvatar = ivAvatar;
        this.ivCall = ivCall;
        this.ivReport = ivReport;
        this.llVoice = llVoice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTranslate = tvTranslate;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    public abstract void setAdapter(@Nullable java.lang.Object adapter);

    @Nullable
    public java.lang.Object getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentLoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_item, null, false);
    }

    public static FragmentLoverItemBinding bind(@NonNull View view) {
        return ((FragmentLoverItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover_item));
    }
}
