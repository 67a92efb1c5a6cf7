/*
 * Typed handle on the fragment_knapsack_call layout: a pull-to-refresh container, the list inside
 * it and the binding of an included empty-state layout. The included part is exposed as its own
 * binding object rather than a view, so callers reach the empty layout's views through
 * emptyLayout. Instances come from the static factories, which pass the layout id to
 * DataBindingUtil.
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

public abstract class FragmentKnapsackCallBinding extends ViewDataBinding {

    @NonNull
    public final LayoutListEmptyBinding emptyLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBackCarAll;

    protected FragmentKnapsackCallBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutListEmptyBinding emptyLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvBackCarAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.rvBackCarAll = rvBackCarAll;
    }

    @NonNull
    public static FragmentKnapsackCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root; the
        // returned binding still refers to the layout's own root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knapsack_call, root, attachToRoot);
    }

    @NonNull
    public static FragmentKnapsackCallBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knapsack_call, null, false);
    }

    public static FragmentKnapsackCallBinding bind(@NonNull View view) {
        return ((FragmentKnapsackCallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_knapsack_call));
    }
}
