/*
 * Declares the typed holder for the window_beautify_config layout, which has no id-mapped views
 * and no variables. The static factories inflate it or attach a binding to an existing view
 * through DataBindingUtil.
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

public abstract class WindowBeautifyConfigBinding extends ViewDataBinding {

    protected WindowBeautifyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passing a parent with attachToRoot false gives layout params without attaching the view.
     */
    @NonNull
    public static WindowBeautifyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.window_beautify_config, root, attachToRoot);
    }

    /**
     * With no parent the root has no container-derived layout params.
     */
    @NonNull
    public static WindowBeautifyConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.window_beautify_config, null, false);
    }

    /**
     * The cast assumes the view was inflated from window_beautify_config.
     */
    public static WindowBeautifyConfigBinding bind(@NonNull View view) {
        return ((WindowBeautifyConfigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_beautify_config));
    }
}
