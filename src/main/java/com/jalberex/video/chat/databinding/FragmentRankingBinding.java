/*
 * Typed access to fragment_ranking: four views stored in final fields by the constructor, and
 * inflate and bind factories that pass that layout id to DataBindingUtil. There are no bindable
 * variables, so the class holds nothing but the view references.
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

public abstract class FragmentRankingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager a;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline b;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout d;

    @NonNull
    public final android.view.View f;

    /**
     * Receives the four views in the order the subclass casts them from its slots, then stores
     * them. Nothing is bound yet.
     */
    protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager a, androidx.constraintlayout.widget.Guideline b, com.jalberex.video.chat.widget.tablayout.DslTabLayout d, android.view.View f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
        this.f = f;
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, root, attachToRoot);
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, null, false);
    }

    /**
     * Use only with a view inflated from fragment_ranking; the cast depends on it.
     */
    public static FragmentRankingBinding bind(@NonNull View view) {
        return ((FragmentRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking));
    }
}
