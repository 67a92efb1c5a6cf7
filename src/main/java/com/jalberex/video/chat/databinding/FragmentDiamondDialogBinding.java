/*
 * Exposes the views of the fragment_diamond_dialog layout together with two nested bindings,
 * LayoutDiamondBalanceBinding and LayoutDiamondBalanceOldBinding, for its included balance
 * layouts. Instances come only from the inflate and bind factories, and the subclass supplies
 * every field once through the protected constructor.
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

public abstract class FragmentDiamondDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View contentLayout;

    /**
     * A nested binding rather than a view: its views are reached through its own fields, and the
     * subclass invalidates and executes it together with this binding.
     */
    @NonNull
    public final LayoutDiamondBalanceBinding diamondBalanceLayout;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final LayoutDiamondBalanceOldBinding rtlDiamondBalanceLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiamond;

    protected FragmentDiamondDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentLayout, LayoutDiamondBalanceBinding diamondBalanceLayout, android.widget.ImageView ivBack, android.widget.ImageView ivClose, LayoutDiamondBalanceOldBinding rtlDiamondBalanceLayout, androidx.recyclerview.widget.RecyclerView rvDiamond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.diamondBalanceLayout = diamondBalanceLayout;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.rtlDiamondBalanceLayout = rtlDiamondBalanceLayout;
        this.rvDiamond = rvDiamond;
    }

    @NonNull
    public static FragmentDiamondDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_dialog, root, attachToRoot);
    }

    @NonNull
    public static FragmentDiamondDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_dialog, null, false);
    }

    public static FragmentDiamondDialogBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the result of the inherited bind call is cast to
        // this type.
        return ((FragmentDiamondDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_diamond_dialog));
    }
}
