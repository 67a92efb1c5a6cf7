/*
 * Holds the three views of the dialog_report layout plus a list adapter, and offers static ways to
 * get an instance. inflate builds the view tree and its binding together through DataBindingUtil,
 * while bind wraps a view already inflated from this layout. setAdapter stores the adapter and,
 * when d turns out to be a RecyclerView, gives it a layout manager and the adapter. getAdapter
 * returns whatever was last stored.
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

public abstract class DialogReportBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View d;

    @NonNull
    public final android.view.View i;

    /** The list's adapter (data-binding variable `adapter`); d is the list. */
    protected com.jalberex.video.chat.base.ListCommonAdapter mAdapter;

    /**
     * The adapter is kept even when d is not a RecyclerView, so getAdapter returns it either way.
     * A fresh layout manager replaces the old one on every call.
     */
    public void setAdapter(com.jalberex.video.chat.base.ListCommonAdapter adapter) {
        mAdapter = adapter;
        if (d instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) d;
            // A RecyclerView lays out no items without a layout manager. The one-argument
            // LinearLayoutManager constructor gives a vertical, non-reversed list.
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
            list.setAdapter(adapter);
        }
    }

    public com.jalberex.video.chat.base.ListCommonAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Subclasses pass the three views they found in the inflated tree. The views are stored once
     * as final fields and never reassigned.
     */
    protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View b, android.view.View d, android.view.View i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.d = d;
        this.i = i;
    }

    /**
     * When attachToRoot is true the new tree is added to root. With a null root the tree is left
     * unattached whatever the flag says.
     */
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_report, root, attachToRoot);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_report, null, false);
    }

    /**
     * Expects a view that was inflated from dialog_report, so that its tag matches this layout.
     */
    public static DialogReportBinding bind(@NonNull View view) {
        return ((DialogReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_report));
    }
}
