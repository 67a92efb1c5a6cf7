/*
 * Exposes the refresh layout, recycler view, title bar view and confirm text view of
 * fragment_select_country, plus an adapter variable held in mAdapter. A subclass stores the
 * adapter through the abstract setAdapter, and getAdapter only reads the field. The binding itself
 * is created through DataBindingUtil by inflate or bind.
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

public abstract class FragmentSelectCountryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View titleBar;

    @NonNull
    public final android.widget.TextView confirm;

    /**
     * Protected so that a subclass's setAdapter can store into it; it is null until an adapter is
     * set.
     */
    @Nullable
    protected com.jalberex.video.chat.base.ListCommonAdapter mAdapter;

    /**
     * The adapter is not a constructor argument, so mAdapter starts as null.
     */
    protected FragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View titleBar, android.widget.TextView confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.confirm = confirm;
    }

    /**
     * Abstract here. getAdapter only returns mAdapter, so it reflects whatever a concrete
     * setAdapter has stored there.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.base.ListCommonAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_country, root, attachToRoot);
    }

    @NonNull
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_country, null, false);
    }

    public static FragmentSelectCountryBinding bind(@NonNull View view) {
        // The cast expects a view inflated from fragment_select_country.
        return ((FragmentSelectCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_country));
    }
}
