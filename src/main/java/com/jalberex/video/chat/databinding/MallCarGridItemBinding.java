/*
 * Offers the ways to obtain a binding for the mall_car_grid_item layout, which has no id-mapped
 * views and so adds no fields to ViewDataBinding. A new tree comes from either inflate method, and
 * an existing one is wrapped with bind. DataBindingUtil constructs the concrete class in each
 * case.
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

public abstract class MallCarGridItemBinding extends ViewDataBinding {

    protected MallCarGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MallCarGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mall_car_grid_item, root, attachToRoot);
    }

    @NonNull
    public static MallCarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mall_car_grid_item, null, false);
    }

    public static MallCarGridItemBinding bind(@NonNull View view) {
        return ((MallCarGridItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mall_car_grid_item));
    }
}
