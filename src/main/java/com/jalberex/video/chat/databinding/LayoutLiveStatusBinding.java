/*
 * Abstract binding for layout_live_status with no view fields, so only the root is reachable.
 * Instances come from the static inflate and bind methods, which delegate to DataBindingUtil with
 * this layout's resource id.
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

public abstract class LayoutLiveStatusBinding extends ViewDataBinding {

    /**
     * Takes no views because the layout maps no ids for binding.
     */
    protected LayoutLiveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLiveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root gives layout parameters and is the parent only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.layout_live_status, root, attachToRoot);
    }

    @NonNull
    public static LayoutLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the view detached.
        return DataBindingUtil.inflate(inflater, R.layout.layout_live_status, null, false);
    }

    public static LayoutLiveStatusBinding bind(@NonNull View view) {
        // Assumes the view was inflated from layout_live_status; otherwise the cast fails.
        return ((LayoutLiveStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_live_status));
    }
}
