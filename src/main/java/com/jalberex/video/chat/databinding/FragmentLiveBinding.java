/*
 * Typed handle on the fragment_live layout, exposing two image views, a tab strip, a top view and
 * a pager as final fields set once by the subclass constructor. It declares no variables and no
 * includes, so the binding serves only as view lookup. The static factories inflate the layout or
 * bind an existing view through DataBindingUtil.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView gameHelperIv;

    @NonNull
    public final android.widget.ImageView ivRank;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.view.View topView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The view arguments arrive in field order; _localFieldCount is passed through for the base
     * class to size its observed-field slots.
     */
    protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView gameHelperIv, android.widget.ImageView ivRank, com.google.android.material.tabs.TabLayout tabLayout, android.view.View topView, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameHelperIv = gameHelperIv;
        this.ivRank = ivRank;
        this.tabLayout = tabLayout;
        this.topView = topView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live, null, false);
    }

    public static FragmentLiveBinding bind(@NonNull View view) {
        return ((FragmentLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live));
    }
}
