/*
 * Abstract binding for the list footer layout; it has no id-tagged views or variables and only
 * provides inflate and bind factories through DataBindingUtil.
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

public abstract class ItemFooterBinding extends ViewDataBinding {

    protected ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the footer is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_footer, root, attachToRoot);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_footer, null, false);
    }

    /**
     * Wraps an already inflated footer view with the default component.
     */
    public static ItemFooterBinding bind(@NonNull View view) {
        return ((ItemFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_footer));
    }
}
