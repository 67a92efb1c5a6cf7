/*
 * Abstract binding for layout_match_play_a that exposes a single view, statusBarSpace, typed as
 * plain View. The static inflate and bind methods route through DataBindingUtil to a concrete
 * subclass, which passes the located view to the protected constructor.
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

public abstract class LayoutMatchPlayABinding extends ViewDataBinding {

    /**
     * Typed as plain View, so layout parameters and visibility are reachable without a cast but
     * subclass methods are not.
     */
    @NonNull
    public final android.view.View statusBarSpace;

    /**
     * Only stores the located view; the final field cannot be reassigned afterwards.
     */
    protected LayoutMatchPlayABinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarSpace = statusBarSpace;
    }

    @NonNull
    public static LayoutMatchPlayABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only if attachToRoot is true; root otherwise just supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_play_a, root, attachToRoot);
    }

    @NonNull
    public static LayoutMatchPlayABinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the view detached from any parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_play_a, null, false);
    }

    public static LayoutMatchPlayABinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from layout_match_play_a.
        return ((LayoutMatchPlayABinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_match_play_a));
    }
}
