/*
 * Typed binding for the fragment_date_detail layout. It exposes a RecyclerView, a
 * SwipeRefreshLayout, a FrameLayout toolbar and a TextView for an empty message, plus one nullable
 * adapter variable. The static factories obtain the concrete subclass through DataBindingUtil.
 * That subclass implements setAdapter, which both stores the adapter and attaches it to the list,
 * while getAdapter here only reads the stored value.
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

public abstract class FragmentDateDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.FrameLayout toolbar;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    /**
     * Holds the last value given to setAdapter; it is null until one is set.
     */
    @Nullable
    protected com.jalberex.video.chat.business.date.show.DateAdapter mAdapter;

    protected FragmentDateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.FrameLayout toolbar, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    /**
     * Implementations must keep mAdapter and the RecyclerView in step, since getAdapter reads only
     * the field.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.business.date.show.DateAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.business.date.show.DateAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date_detail, null, false);
    }

    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static FragmentDateDetailBinding bind(@NonNull View view) {
        return ((FragmentDateDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date_detail));
    }
}
