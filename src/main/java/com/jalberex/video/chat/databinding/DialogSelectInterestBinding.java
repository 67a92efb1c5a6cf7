/*
 * Binding base for dialog_select_interest with no view fields of its own. inflate creates the
 * layout and its binding through DataBindingUtil, and bind attaches to a view already inflated
 * from it. Views are reached through getRoot.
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

public abstract class DialogSelectInterestBinding extends ViewDataBinding {

    /**
     * Passes the observed-field count straight to ViewDataBinding; the subclass uses 0.
     */
    protected DialogSelectInterestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root.
     */
    @NonNull
    public static DialogSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_interest, root, attachToRoot);
    }

    @NonNull
    public static DialogSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_interest, null, false);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static DialogSelectInterestBinding bind(@NonNull View view) {
        return ((DialogSelectInterestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_interest));
    }
}
