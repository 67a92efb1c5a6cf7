/*
 * Base binding for the register permission layout, exposing a CheckBox, an ImageView and two
 * TextViews as public final fields. It has inflate and bind helpers tied to
 * layout_register_permission and no data variables.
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

public abstract class LayoutRegisterPermissionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cb;

    @NonNull
    public final android.widget.ImageView cbTip;

    @NonNull
    public final android.widget.TextView textTip;

    @NonNull
    public final android.widget.TextView textTitle;

    protected LayoutRegisterPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cb, android.widget.ImageView cbTip, android.widget.TextView textTip, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.cbTip = cbTip;
        this.textTip = textTip;
        this.textTitle = textTitle;
    }

    @NonNull
    public static LayoutRegisterPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding rather than the view; use getRoot to reach the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_permission, root, attachToRoot);
    }

    @NonNull
    public static LayoutRegisterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_permission, null, false);
    }

    /**
     * Works on a view inflated from this layout, with the default component.
     */
    public static LayoutRegisterPermissionBinding bind(@NonNull View view) {
        return ((LayoutRegisterPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_register_permission));
    }
}
