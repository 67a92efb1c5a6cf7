/*
 * Abstract binding for item_diamond_dialog_list_layout: it exposes ivDiamond as a final field,
 * carries the productInfo variable typed as ProductInfoEntity, and offers the static inflate and
 * bind paths. A subclass supplies ivDiamond from its id lookup and implements setProductInfo, and
 * getProductInfo returns the last value stored.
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

public abstract class ItemDiamondDialogListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDiamond;

    /**
     * ivDiamond is assigned once here and never replaced for the life of the binding.
     */
    protected ItemDiamondDialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDiamond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamond = ivDiamond;
    }

    @NonNull
    public static ItemDiamondDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_diamond_dialog_list_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemDiamondDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, so the caller must add
        // it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_diamond_dialog_list_layout, null, false);
    }

    public static ItemDiamondDialogListLayoutBinding bind(@NonNull View view) {
        return ((ItemDiamondDialogListLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_diamond_dialog_list_layout));
    }

    /** The bound productInfo (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.pay.vo.ProductInfoEntity mProductInfo;

    /**
     * Returns null until setProductInfo stores a value.
     */
    @Nullable
    public com.jalberex.video.chat.business.pay.vo.ProductInfoEntity getProductInfo() {
        return mProductInfo;
    }

    public abstract void setProductInfo(@Nullable com.jalberex.video.chat.business.pay.vo.ProductInfoEntity productInfo);
}
