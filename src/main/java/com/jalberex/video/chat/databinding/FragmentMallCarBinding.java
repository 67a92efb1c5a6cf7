/*
 * Declares the fragment_mall_car views: a RecyclerView, a SwipeRefreshLayout, a TextView and an
 * included empty-list layout held as its own LayoutListEmptyBinding. The included binding gives
 * callers the empty layout's views through emptyView, and the parent implementation drives its
 * rebinds. Static inflate and bind methods create the binding for R.layout.fragment_mall_car.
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

public abstract class FragmentMallCarBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a View; its root view is reached through emptyView.getRoot().
     */
    @NonNull
    public final LayoutListEmptyBinding emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMallCar;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView tvCarBtn;

    protected FragmentMallCarBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutListEmptyBinding emptyView, androidx.recyclerview.widget.RecyclerView rvMallCar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvCarBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvMallCar = rvMallCar;
        this.swipeRefresh = swipeRefresh;
        this.tvCarBtn = tvCarBtn;
    }

    @NonNull
    public static FragmentMallCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mall_car, root, attachToRoot);
    }

    @NonNull
    public static FragmentMallCarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mall_car, null, false);
    }

    public static FragmentMallCarBinding bind(@NonNull View view) {
        // The default component may be null, and the cast assumes the view came from
        // fragment_mall_car.
        return ((FragmentMallCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mall_car));
    }
}
