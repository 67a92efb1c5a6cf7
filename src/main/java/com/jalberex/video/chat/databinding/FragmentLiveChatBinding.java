/*
 * Typed handle on the fragment_live_chat layout, exposing a list and its pull-to-refresh container
 * as final fields set once in the constructor. Callers get an instance by inflating the layout or
 * binding an existing view; each path passes the layout id to DataBindingUtil, which creates the
 * concrete binding and fills these fields.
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

public abstract class FragmentLiveChatBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    protected FragmentLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_chat, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_chat, null, false);
    }

    public static FragmentLiveChatBinding bind(@NonNull View view) {
        return ((FragmentLiveChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_chat));
    }
}
