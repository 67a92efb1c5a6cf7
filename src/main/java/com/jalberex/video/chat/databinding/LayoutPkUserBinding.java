/*
 * Base binding type for layout_pk_user, with no views or variables exposed. The static factories
 * inflate the layout through DataBindingUtil or bind an existing view; the subclass holds the
 * dirty flag.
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

public abstract class LayoutPkUserBinding extends ViewDataBinding {

    protected LayoutPkUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static LayoutPkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_pk_user, root, attachToRoot);
    }

    /**
     * Passing no parent means the root element's XML layout parameters are dropped.
     */
    @NonNull
    public static LayoutPkUserBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_pk_user, null, false);
    }

    /**
     * view must be the root of an inflated layout_pk_user; the binding is cast to this type.
     */
    public static LayoutPkUserBinding bind(@NonNull View view) {
        return ((LayoutPkUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pk_user));
    }
}
