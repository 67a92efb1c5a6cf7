/*
 * Abstract holder for the lover list layout. Six views are fixed at construction as public final
 * fields: a tip text, a toolbar container, a button, the RecyclerView, its SwipeRefreshLayout and
 * an empty message. A nullable LoverAdapter variable is kept in mAdapter for subclasses to set
 * through setAdapter. Static inflate and bind methods obtain the concrete binding for
 * R.layout.fragment_lover through DataBindingUtil.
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

public abstract class FragmentLoverBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tipLayout;

    @NonNull
    public final android.widget.FrameLayout toolbarLayout;

    @NonNull
    public final android.widget.TextView btnRealse;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    /**
     * Holds the last adapter passed to setAdapter, possibly null; read back by getAdapter.
     */
    @Nullable
    protected com.jalberex.video.chat.business.date.lover.LoverAdapter mAdapter;

    protected FragmentLoverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tipLayout, android.widget.FrameLayout toolbarLayout, android.widget.TextView btnRealse, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipLayout = tipLayout;
        this.toolbarLayout = toolbarLayout;
        this.btnRealse = btnRealse;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    /**
     * The concrete binding also installs the adapter on recyclerView right away.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.business.date.lover.LoverAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.business.date.lover.LoverAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation happens here, and the returned object already has its views mapped into the
        // fields.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover, null, false);
    }

    public static FragmentLoverBinding bind(@NonNull View view) {
        // Uses the default component lookup; the view must come from fragment_lover.
        return ((FragmentLoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover));
    }
}
