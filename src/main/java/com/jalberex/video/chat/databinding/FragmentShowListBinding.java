/*
 * Gives typed access to the views of the fragment_show_list layout and holds its one binding
 * variable, a ShowAdapter. The static inflate and bind methods pass the work to DataBindingUtil,
 * which returns the concrete subclass for this layout. That subclass's constructor fills the six
 * final view fields once, so they are not null after construction. The adapter goes in through the
 * abstract setAdapter and is read back through getAdapter.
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

public abstract class FragmentShowListBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnRealse;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.view.View toolbar;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    @NonNull
    public final android.widget.TextView txtTimeLimit;

    /**
     * The last adapter passed to setAdapter; it is null until one is set, or after null is passed.
     */
    @Nullable
    protected com.jalberex.video.chat.business.profile.ShowAdapter mAdapter;

    protected FragmentShowListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnRealse, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.view.View toolbar, android.widget.TextView txtInfoEmptyMessage, android.widget.TextView txtTimeLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRealse = btnRealse;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
        this.txtTimeLimit = txtTimeLimit;
    }

    /**
     * The concrete subclass decides what setting the adapter does to the views; this class only
     * declares the setter.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.business.profile.ShowAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.business.profile.ShowAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_show_list, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_show_list, null, false);
    }

    public static FragmentShowListBinding bind(@NonNull View view) {
        return ((FragmentShowListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_list));
    }
}
