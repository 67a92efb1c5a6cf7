/*
 * Typed binding for the diamond purchase row, with one variable, productInfo, held in
 * mProductInfo. getProductInfo returns that field, while the subclass's setProductInfo both stores
 * the entity and writes the row's text. No child views are public, and the subclass keeps the
 * views it fills privately.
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

/**
 * The row's content comes only through setProductInfo, because there are no public view fields to
 * write to.
 */
public abstract class ItemPayDiamondLayoutBinding extends ViewDataBinding {

    protected ItemPayDiamondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemPayDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_diamond_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemPayDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_diamond_layout, null, false);
    }

    /**
     * The view must be the root of the diamond row layout. The default component is used.
     */
    public static ItemPayDiamondLayoutBinding bind(@NonNull View view) {
        return ((ItemPayDiamondLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_diamond_layout));
    }

    /** The bound productInfo (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.pay.vo.ProductInfoEntity mProductInfo;

    /**
     * Returns the last entity passed to setProductInfo, or null if none was set or null was
     * passed.
     */
    @Nullable
    public com.jalberex.video.chat.business.pay.vo.ProductInfoEntity getProductInfo() {
        return mProductInfo;
    }

    /**
     * Implementations store the entity in mProductInfo so that getProductInfo returns it. A null
     * value is allowed.
     */
    public abstract void setProductInfo(@Nullable com.jalberex.video.chat.business.pay.vo.ProductInfoEntity productInfo);
}
