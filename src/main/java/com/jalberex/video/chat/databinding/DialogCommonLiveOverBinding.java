/*
 * Typed handle onto dialog_common_live_over with no view fields and no variables; callers get the
 * root through the base class. Inflation and binding go through DataBindingUtil with this layout's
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

public abstract class DialogCommonLiveOverBinding extends ViewDataBinding {

    protected DialogCommonLiveOverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCommonLiveOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_live_over, root, attachToRoot);
    }

    @NonNull
    public static DialogCommonLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither parented nor attached, so the caller decides where to add it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_live_over, null, false);
    }

    public static DialogCommonLiveOverBinding bind(@NonNull View view) {
        // Meant for a view inflated from dialog_common_live_over; the result is cast to this type.
        return ((DialogCommonLiveOverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_live_over));
    }
}
