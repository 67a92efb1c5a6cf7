/*
 * Declares the typed holder for the pop_payment_bank_list layout, which has no id-mapped views and
 * no variables. Only the root is reachable, through getRoot. Static factories inflate or attach
 * the layout through DataBindingUtil.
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

public abstract class PopPaymentBankListBinding extends ViewDataBinding {

    protected PopPaymentBankListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Giving a parent with attachToRoot false lets the root take the parent's layout params
     * without being added.
     */
    @NonNull
    public static PopPaymentBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_payment_bank_list, root, attachToRoot);
    }

    /**
     * Without a parent the root gets no layout params from a container.
     */
    @NonNull
    public static PopPaymentBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_payment_bank_list, null, false);
    }

    /**
     * The cast holds only when the view was inflated from pop_payment_bank_list.
     */
    public static PopPaymentBankListBinding bind(@NonNull View view) {
        return ((PopPaymentBankListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_payment_bank_list));
    }
}
