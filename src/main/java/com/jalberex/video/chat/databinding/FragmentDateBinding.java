/*
 * Typed binding for the fragment_date layout, exposing the ivAdd ImageView, a TabLayout and a
 * ViewPager. The static factories go through DataBindingUtil, which inflates or binds the layout
 * and returns the concrete subclass registered for it. That subclass supplies the three views to
 * the constructor.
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

public abstract class FragmentDateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * The references are captured once from the mapped view tree and kept in final fields.
     */
    protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date, root, attachToRoot);
    }

    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date, null, false);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentDateBinding bind(@NonNull View view) {
        return ((FragmentDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date));
    }
}
