/*
 * Typed view holder for the match-record layout: a list view plus an included empty-state layout.
 * The include is exposed as its own nested binding, LayoutPersonListEmptyBinding, not as a plain
 * view. The static inflate and bind methods go through DataBindingUtil, so the concrete binding
 * for fragment_inner_match_record is returned.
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

public abstract class FragmentInnerMatchRecordBinding extends ViewDataBinding {

    /**
     * A nested binding, so its views are reached through its own fields; its invalidation, pending
     * check and execution are driven by this binding.
     */
    @NonNull
    public final LayoutPersonListEmptyBinding emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentInnerMatchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPersonListEmptyBinding emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentInnerMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding rather than the view; the tree joins root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inner_match_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentInnerMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inner_match_record, null, false);
    }

    public static FragmentInnerMatchRecordBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_inner_match_record layout for the cast
        // to hold.
        return ((FragmentInnerMatchRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inner_match_record));
    }
}
