/*
 * Typed access to fragment_props_mall: a Material TabLayout and a ViewPager, both held in final
 * fields, with no bindable variables. The static inflate and bind methods pass the layout id to
 * DataBindingUtil to get the concrete subclass. Nothing here connects the tabs to the pager.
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

public abstract class FragmentPropsMallBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores the two views the subclass already located; nothing is bound yet.
     */
    protected FragmentPropsMallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentPropsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_props_mall, root, attachToRoot);
    }

    @NonNull
    public static FragmentPropsMallBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_props_mall, null, false);
    }

    /**
     * Wraps a view already inflated from fragment_props_mall; the cast depends on that.
     */
    public static FragmentPropsMallBinding bind(@NonNull View view) {
        return ((FragmentPropsMallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_props_mall));
    }
}
