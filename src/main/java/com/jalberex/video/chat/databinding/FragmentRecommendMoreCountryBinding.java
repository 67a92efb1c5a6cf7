/*
 * Declares the typed handle for the more-country recommendation layout: six final view fields,
 * each filled once by the subclass constructor, plus an adapter variable. Callers get an instance
 * through inflate, which lets DataBindingUtil create the concrete binding for this layout, or
 * through bind on a view already inflated from it. getAdapter returns whatever the last setAdapter
 * call stored.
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

public abstract class FragmentRecommendMoreCountryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCountryFlag;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.view.View toolbar;

    @NonNull
    public final android.widget.TextView tvCountryName;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    /**
     * Holds the last adapter passed to setAdapter, and stays null until then or after a null is
     * set.
     */
    @Nullable
    protected com.jalberex.video.chat.business.recommend.list.RecommendMoreCountryAdapter mAdapter;

    /**
     * Argument order matches the slot order the concrete binding casts from its mapped array, so
     * reordering here means reordering the casts there too.
     */
    protected FragmentRecommendMoreCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCountryFlag, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.view.View toolbar, android.widget.TextView tvCountryName, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryFlag = ivCountryFlag;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvCountryName = tvCountryName;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    /**
     * The concrete binding shown stores the adapter in mAdapter and hands it straight to
     * recyclerView.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.business.recommend.list.RecommendMoreCountryAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.business.recommend.list.RecommendMoreCountryAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentRecommendMoreCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_more_country, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecommendMoreCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_more_country, null, false);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentRecommendMoreCountryBinding bind(@NonNull View view) {
        return ((FragmentRecommendMoreCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_more_country));
    }
}
