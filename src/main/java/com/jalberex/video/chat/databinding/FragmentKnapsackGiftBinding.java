/*
 * Typed handle on the fragment_knapsack_gift layout: a refresh container, its list, and the
 * binding of an included empty-state layout typed LayoutPersonListEmptyBinding. The fields are
 * final and set once by the subclass constructor; callers get an instance from inflate or from
 * bind on an existing view, each of which passes the layout id to DataBindingUtil.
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

public abstract class FragmentKnapsackGiftBinding extends ViewDataBinding {

    @NonNull
    public final LayoutPersonListEmptyBinding layoutIncludeEmpty;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBackPack;

    protected FragmentKnapsackGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPersonListEmptyBinding layoutIncludeEmpty, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvBackPack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutIncludeEmpty = layoutIncludeEmpty;
        this.refreshLayout = refreshLayout;
        this.rvBackPack = rvBackPack;
    }

    @NonNull
    public static FragmentKnapsackGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knapsack_gift, root, attachToRoot);
    }

    @NonNull
    public static FragmentKnapsackGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knapsack_gift, null, false);
    }

    /**
     * Uses the default binding component and the layout id to attach to a view already inflated
     * from fragment_knapsack_gift; no new views are created.
     */
    public static FragmentKnapsackGiftBinding bind(@NonNull View view) {
        return ((FragmentKnapsackGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_knapsack_gift));
    }
}
