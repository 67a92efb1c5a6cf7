/*
 * Gives typed access to the match-call layout, which exposes no child views and declares no
 * variables. A caller gets an instance from either inflate overload or by wrapping an existing
 * root with bind. Either way the Impl subclass builds it and holds the root and its rebind state.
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

public abstract class JalberexMatchCallBinding extends ViewDataBinding {

    protected JalberexMatchCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static JalberexMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_call, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static JalberexMatchCallBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_call, null, false);
    }

    /**
     * Expects view to be the root of this layout and uses the default binding component.
     */
    public static JalberexMatchCallBinding bind(@NonNull View view) {
        return ((JalberexMatchCallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_call));
    }
}
