/*
 * Holds typed references to the two views with ids in the hour-rank fragment layout: a Compose
 * host view and a container view. Its static factories inflate that layout or attach to a view
 * tree that already exists. DataBindingUtil picks the concrete subclass from the layout resource,
 * so callers only ever see this abstract type.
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

public abstract class FragmentHourRankBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final afterwards, so it keeps pointing at the same view
     * for the life of the binding.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @NonNull
    public final android.view.View flContainer;

    protected FragmentHourRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView, android.view.View flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.flContainer = flContainer;
    }

    @NonNull
    public static FragmentHourRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hour_rank, root, attachToRoot);
    }

    @NonNull
    public static FragmentHourRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root view gets no parent layout params and is left
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hour_rank, null, false);
    }

    public static FragmentHourRankBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_hour_rank layout, because the cast
        // relies on the lookup returning this layout's binding class.
        return ((FragmentHourRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hour_rank));
    }
}
