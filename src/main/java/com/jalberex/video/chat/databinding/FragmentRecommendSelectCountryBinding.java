/*
 * Declares the typed handle for the select-country layout, which exposes one list view and no
 * variables. Instances come from inflate through DataBindingUtil, or from bind on a view already
 * inflated from this layout.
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

public abstract class FragmentRecommendSelectCountryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Only the list view is passed in; the subclass takes it from slot 1 of its mapped array.
     */
    protected FragmentRecommendSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRecommendSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_select_country, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecommendSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_select_country, null, false);
    }

    /**
     * Uses the default binding component to wrap an existing view from this layout.
     */
    public static FragmentRecommendSelectCountryBinding bind(@NonNull View view) {
        return ((FragmentRecommendSelectCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_select_country));
    }
}
