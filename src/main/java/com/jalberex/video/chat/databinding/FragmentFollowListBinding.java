/*
 * Gives typed handles to the follow-list layout's recycler list, pull-to-refresh container and
 * empty-message text, plus static ways to get the binding. Both inflate overloads go through
 * DataBindingUtil, which builds the concrete subclass for fragment_follow_list and returns it as
 * this type. bind wraps a view that was already inflated from the same layout. The view fields are
 * final and filled once by the protected constructor, so callers read them directly.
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

public abstract class FragmentFollowListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    /**
     * Views arrive in the same order the subclass reads them from its bindings array, so any
     * reordering of these parameters must be mirrored there.
     */
    protected FragmentFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    @NonNull
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_follow_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, a container's layout params are not applied and the view stays
        // unattached for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_follow_list, null, false);
    }

    public static FragmentFollowListBinding bind(@NonNull View view) {
        return ((FragmentFollowListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_follow_list));
    }
}
