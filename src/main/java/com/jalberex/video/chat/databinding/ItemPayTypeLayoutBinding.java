/*
 * Typed binding for the pay-type row. It exposes four child views as public final fields and holds
 * one variable, payType, in mPayType. The subclass's setPayType stores the entity and fills the
 * name and image views it keeps privately, while callers work with the public views, such as the
 * checkbox, directly.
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

public abstract class ItemPayTypeLayoutBinding extends ViewDataBinding {

    /**
     * The four public views are final and set once by the constructor, so they refer to the same
     * views for the life of the binding.
     */
    @NonNull
    public final android.view.View btnTransparent;

    @NonNull
    public final android.view.View channelDescription;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.view.View divider;

    /**
     * Receives the views from the subclass, which reads them from mapped slots 1 through 4.
     */
    protected ItemPayTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnTransparent, android.view.View channelDescription, android.widget.CheckBox checkBox, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransparent = btnTransparent;
        this.channelDescription = channelDescription;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_type_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_type_layout, null, false);
    }

    /**
     * The view must be the root of the pay-type row layout. Binding uses the default component.
     */
    public static ItemPayTypeLayoutBinding bind(@NonNull View view) {
        return ((ItemPayTypeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_type_layout));
    }

    /** The bound payType (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.pay.vo.PayTypeEntity mPayType;

    /**
     * Returns the last entity passed to setPayType, or null.
     */
    @Nullable
    public com.jalberex.video.chat.business.pay.vo.PayTypeEntity getPayType() {
        return mPayType;
    }

    /**
     * Implementations store the entity so that getPayType returns it. Null is accepted.
     */
    public abstract void setPayType(@Nullable com.jalberex.video.chat.business.pay.vo.PayTypeEntity payType);
}
