/*
 * Typed binding for the fragment_customer_service layout, exposing its back and createDialog
 * views, a RecyclerView and a SwipeRefreshLayout. The static factories inflate or bind through
 * DataBindingUtil and return the concrete subclass registered for this layout. That subclass's
 * constructor supplies the four views.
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

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    @NonNull
    public final android.view.View createDialog;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Each argument is a view the subclass located in the inflated tree. They are stored once in
     * final fields, so the references stay fixed for the binding's lifetime.
     */
    protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.view.View createDialog, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.createDialog = createDialog;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customer_service, root, attachToRoot);
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customer_service, null, false);
    }

    /**
     * Binds an already inflated view of this layout instead of creating one.
     */
    public static FragmentCustomerServiceBinding bind(@NonNull View view) {
        return ((FragmentCustomerServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customer_service));
    }
}
