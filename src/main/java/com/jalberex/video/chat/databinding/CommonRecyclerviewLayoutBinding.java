/*
 * Typed handle onto the common_recyclerview_layout resource, exposing its SwipeRefreshLayout and
 * RecyclerView as final fields so callers reach them without findViewById. The static inflate and
 * bind methods all go through DataBindingUtil, which creates the concrete subclass and fills these
 * fields.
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

public abstract class CommonRecyclerviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * Receives the two views already located by the subclass; the base constructor stores the
     * binding component and root.
     */
    protected CommonRecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh, androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefresh = layoutRefresh;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_recyclerview_layout, root, attachToRoot);
    }

    @NonNull
    public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root gets no layout
        // params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.common_recyclerview_layout, null, false);
    }

    public static CommonRecyclerviewLayoutBinding bind(@NonNull View view) {
        // Casts the base bind result to this type for a view inflated from this layout.
        return ((CommonRecyclerviewLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_recyclerview_layout));
    }
}
