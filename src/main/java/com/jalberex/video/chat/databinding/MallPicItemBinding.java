/*
 * Gives the mall_pic_item layout its binding entry points. The layout has no id-mapped views, so
 * the class adds nothing to ViewDataBinding but the static factories. The inflate overloads create
 * a new tree through DataBindingUtil, and bind wraps an existing one using the default binding
 * component.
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

public abstract class MallPicItemBinding extends ViewDataBinding {

    protected MallPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MallPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mall_pic_item, root, attachToRoot);
    }

    @NonNull
    public static MallPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mall_pic_item, null, false);
    }

    public static MallPicItemBinding bind(@NonNull View view) {
        return ((MallPicItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mall_pic_item));
    }
}
