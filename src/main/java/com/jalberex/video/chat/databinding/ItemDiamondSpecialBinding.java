/*
 * Abstract binding for the special diamond item layout. It exposes the diamond ImageView and
 * rotateView as public fields and keeps the last product entry given to setProductInfo. Its
 * inflate and bind factories go through DataBindingUtil, which supplies the concrete subclass for
 * this layout.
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

public abstract class ItemDiamondSpecialBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDiamond;

    @NonNull
    public final android.view.View rotateView;

    protected ItemDiamondSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDiamond, android.view.View rotateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamond = ivDiamond;
        this.rotateView = rotateView;
    }

    @NonNull
    public static ItemDiamondSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_diamond_special, root, attachToRoot);
    }

    @NonNull
    public static ItemDiamondSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_diamond_special, null, false);
    }

    public static ItemDiamondSpecialBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component set on
        // DataBindingUtil.
        return ((ItemDiamondSpecialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_diamond_special));
    }

    /** The bound productInfo (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.pay.vo.ProductInfoEntity mProductInfo;

    @Nullable
    public com.jalberex.video.chat.business.pay.vo.ProductInfoEntity getProductInfo() {
        return mProductInfo;
    }

    /**
     * Implementations store the entry in mProductInfo so that getProductInfo can return it.
     */
    public abstract void setProductInfo(@Nullable com.jalberex.video.chat.business.pay.vo.ProductInfoEntity productInfo);
}
