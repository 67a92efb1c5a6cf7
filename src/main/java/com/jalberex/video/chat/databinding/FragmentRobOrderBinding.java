/*
 * Typed handle on the root of fragment_rob_order, which has no views by id. It is created through
 * the inflate and bind factories via DataBindingUtil.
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

public abstract class FragmentRobOrderBinding extends ViewDataBinding {

    /**
     * There is nothing to store, so this only forwards to ViewDataBinding.
     */
    protected FragmentRobOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRobOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rob_order, root, attachToRoot);
    }

    @NonNull
    public static FragmentRobOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root's layout params stay unresolved until the
        // view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rob_order, null, false);
    }

    public static FragmentRobOrderBinding bind(@NonNull View view) {
        // Expects a view that was inflated from fragment_rob_order.
        return ((FragmentRobOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rob_order));
    }
}
