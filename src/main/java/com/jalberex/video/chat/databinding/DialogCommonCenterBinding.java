/*
 * Typed handle onto dialog_common_center that exposes no child views or variables, only the root
 * from the base class. The inflate and bind helpers delegate to DataBindingUtil with this layout's
 * id.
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

public abstract class DialogCommonCenterBinding extends ViewDataBinding {

    protected DialogCommonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_center, root, attachToRoot);
    }

    @NonNull
    public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_center, null, false);
    }

    public static DialogCommonCenterBinding bind(@NonNull View view) {
        // Casts the base bind result to this type.
        return ((DialogCommonCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_center));
    }
}
