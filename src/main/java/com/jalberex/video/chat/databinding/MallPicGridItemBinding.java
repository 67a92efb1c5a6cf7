/*
 * Provides typed construction for the mall_pic_grid_item layout, which exposes no views by id and
 * so only inherits ViewDataBinding's members. Callers inflate a new tree with either inflate
 * overload or wrap an existing root with bind. Each path goes through DataBindingUtil, which
 * creates the concrete subclass.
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

public abstract class MallPicGridItemBinding extends ViewDataBinding {

    protected MallPicGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MallPicGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mall_pic_grid_item, root, attachToRoot);
    }

    @NonNull
    public static MallPicGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mall_pic_grid_item, null, false);
    }

    public static MallPicGridItemBinding bind(@NonNull View view) {
        return ((MallPicGridItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mall_pic_grid_item));
    }
}
