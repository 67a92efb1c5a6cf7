/*
 * Typed handle for the item_select_country layout: the static factories pass inflation, or an
 * existing root view, to DataBindingUtil, which creates the concrete binding and returns it cast
 * to this type. No views are exposed as fields here; the concrete subclass keeps them private and
 * fills them from a country entity.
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

public abstract class ItemSelectCountryBinding extends ViewDataBinding {

    protected ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_select_country, root, attachToRoot);
    }

    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached and no parent's
        // layout params are applied to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_select_country, null, false);
    }

    public static ItemSelectCountryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_select_country layout; the result is cast
        // to this type.
        return ((ItemSelectCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_country));
    }
}
