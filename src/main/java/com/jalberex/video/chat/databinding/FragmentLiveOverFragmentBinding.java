package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentLiveOverFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnFollow;

    @NonNull
    public final android.view.View clickHandler;

    @NonNull
    public final android.view.View sdvBg;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvFollow;

    protected FragmentLiveOverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnFollow, android.view.View clickHandler, android.view.View sdvBg, android.widget.TextView tvContent, android.widget.TextView tvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.clickHandler = clickHandler;
        this.sdvBg = sdvBg;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
    }

    @NonNull
    public static FragmentLiveOverFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_over_fragment, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveOverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_over_fragment, null, false);
    }

    public static FragmentLiveOverFragmentBinding bind(@NonNull View view) {
        return ((FragmentLiveOverFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_over_fragment));
    }
}
