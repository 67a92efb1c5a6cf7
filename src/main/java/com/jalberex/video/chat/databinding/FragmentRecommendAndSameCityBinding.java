/*
 * Abstract binding for the recommend and same-city layout, exposing the rank entry text, a status
 * bar spacer, the tab layout and a NoScrollViewPager. Its inflate and bind helpers go through
 * DataBindingUtil for fragment_recommend_and_same_city.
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

public abstract class FragmentRecommendAndSameCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView rankEntry;

    @NonNull
    public final android.view.View statusBarSpace;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.jalberex.video.chat.widget.viewpager.NoScrollViewPager viewPager;

    /**
     * The generated subclass supplies the four views already located in the tree; they are stored
     * once in final fields.
     */
    protected FragmentRecommendAndSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rankEntry, android.view.View statusBarSpace, com.google.android.material.tabs.TabLayout tabLayout, com.jalberex.video.chat.widget.viewpager.NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankEntry = rankEntry;
        this.statusBarSpace = statusBarSpace;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRecommendAndSameCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_and_same_city, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecommendAndSameCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters from a parent are applied.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_and_same_city, null, false);
    }

    public static FragmentRecommendAndSameCityBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type; the
        // default binding component is used.
        return ((FragmentRecommendAndSameCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_and_same_city));
    }
}
