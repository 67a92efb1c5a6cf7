/*
 * Abstract binding for a second diamond balance layout. It exposes one non-null TextView,
 * tvBalance, fixed at construction, and instances come from either inflate overload or bind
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

public abstract class LayoutDiamondBalanceOldBinding extends ViewDataBinding {

    /**
     * Final reference to the balance text in this layout, assigned once by the constructor.
     */
    @NonNull
    public final android.widget.TextView tvBalance;

    protected LayoutDiamondBalanceOldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
    }

    @NonNull
    public static LayoutDiamondBalanceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root receives the inflated layout immediately.
        return DataBindingUtil.inflate(inflater, R.layout.layout_diamond_balance_old, root, attachToRoot);
    }

    @NonNull
    public static LayoutDiamondBalanceOldBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's XML layout params wait until the caller attaches
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_diamond_balance_old, null, false);
    }

    public static LayoutDiamondBalanceOldBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view via the default component and casts it to this
        // type.
        return ((LayoutDiamondBalanceOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_diamond_balance_old));
    }
}
