/*
 * Describes a recharge product row, with one public sale image view and a nullable
 * ProductInfoEntity that has a getter and an abstract setter. The amount and price text views are
 * private to the subclass, which fills them when setProduct is called. Static helpers inflate or
 * bind item_recharge_layout through DataBindingUtil.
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

public abstract class ItemRechargeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSale;

    /**
     * Stores only the sale image view; the subclass keeps the text views itself.
     */
    protected ItemRechargeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSale = ivSale;
    }

    @NonNull
    public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_recharge_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_recharge_layout, null, false);
    }

    public static ItemRechargeLayoutBinding bind(@NonNull View view) {
        // Expects view to be the root of an item_recharge_layout, because the result is cast to
        // this type.
        return ((ItemRechargeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_layout));
    }

    /** The bound product (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.pay.vo.ProductInfoEntity mProduct;

    /**
     * Returns the last value passed to setProduct, or null before the first call.
     */
    @Nullable
    public com.jalberex.video.chat.business.pay.vo.ProductInfoEntity getProduct() {
        return mProduct;
    }

    /**
     * The subclass writes the row texts as part of this call.
     */
    public abstract void setProduct(@Nullable com.jalberex.video.chat.business.pay.vo.ProductInfoEntity product);
}
