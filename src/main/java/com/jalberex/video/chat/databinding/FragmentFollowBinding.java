/*
 * Exposes the back button, tab strip and pager of fragment_follow as final fields set in the
 * constructor. The static inflate overloads build a new view tree from the layout, while bind
 * wraps a tree that already exists. Each one hands the work to DataBindingUtil, which chooses the
 * concrete subclass.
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

public abstract class FragmentFollowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_follow, root, attachToRoot);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_follow, null, false);
    }

    /**
     * Uses the default binding component; the view passed in must be the root of a fragment_follow
     * tree.
     */
    public static FragmentFollowBinding bind(@NonNull View view) {
        return ((FragmentFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_follow));
    }
}
