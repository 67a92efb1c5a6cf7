/*
 * Typed handle onto the custom_info_contents resource with no view fields and no variables, so it
 * only offers the root through the base class. Its inflate and bind helpers delegate to
 * DataBindingUtil, which creates the concrete subclass.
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

public abstract class CustomInfoContentsBinding extends ViewDataBinding {

    protected CustomInfoContentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_info_contents, root, attachToRoot);
    }

    @NonNull
    public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for when the caller adds the root
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.custom_info_contents, null, false);
    }

    public static CustomInfoContentsBinding bind(@NonNull View view) {
        return ((CustomInfoContentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_info_contents));
    }
}
