/*
 * Declares the typed view holder for the permission-check registration screen. It holds two
 * permission rows and a title as included bindings plus a skip text view, all fixed at
 * construction. Static factories either inflate the layout through DataBindingUtil or wrap a view
 * already inflated from it. The Impl subclass in this package resolves the views and passes them
 * in.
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

public abstract class FragmentRegisterCheckPermissionBinding extends ViewDataBinding {

    /**
     * Both permission rows share one included layout type but are separate binding instances.
     */
    @NonNull
    public final LayoutRegisterPermissionBinding cbItemCamera;

    @NonNull
    public final LayoutRegisterPermissionBinding cbItemMic;

    /**
     * Title row, held as a child binding rather than a plain view.
     */
    @NonNull
    public final LayoutRegisterTitleBinding clTitleContainer;

    @NonNull
    public final android.widget.TextView tvSkip;

    /**
     * Only stores references, so the caller must pass views already resolved from this layout.
     */
    protected FragmentRegisterCheckPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRegisterPermissionBinding cbItemCamera, LayoutRegisterPermissionBinding cbItemMic, LayoutRegisterTitleBinding clTitleContainer, android.widget.TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbItemCamera = cbItemCamera;
        this.cbItemMic = cbItemMic;
        this.clTitleContainer = clTitleContainer;
        this.tvSkip = tvSkip;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with a non-null root its layout
     * params are applied to the new root view.
     */
    @NonNull
    public static FragmentRegisterCheckPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_check_permission, root, attachToRoot);
    }

    /**
     * Passes no parent, so the root view gets no container layout params until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentRegisterCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_check_permission, null, false);
    }

    /**
     * Uses the default component and this layout's id; the cast assumes the view was inflated from
     * this layout.
     */
    public static FragmentRegisterCheckPermissionBinding bind(@NonNull View view) {
        return ((FragmentRegisterCheckPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_check_permission));
    }
}
