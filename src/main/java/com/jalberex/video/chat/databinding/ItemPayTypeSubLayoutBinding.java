/*
 * Typed binding for the pay-type sub-row. It exposes five child views as public final fields and
 * holds one variable, payType, in mPayType. The subclass's setPayType stores the entity and fills
 * a name TextView and an image view that it keeps privately, while callers drive the public views,
 * such as the checkbox and selection indicator, directly.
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

public abstract class ItemPayTypeSubLayoutBinding extends ViewDataBinding {

    /**
     * The public views are final and set once, so they never change after construction.
     */
    @NonNull
    public final android.view.View btnTransparent;

    @NonNull
    public final android.view.View channelDescription;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.view.View container;

    @NonNull
    public final android.view.View selectedIndicator;

    /**
     * Takes the public views from the subclass, which reads them from mapped slots 1, 2, 3, 4 and
     * 6.
     */
    protected ItemPayTypeSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnTransparent, android.view.View channelDescription, android.widget.CheckBox checkBox, android.view.View container, android.view.View selectedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransparent = btnTransparent;
        this.channelDescription = channelDescription;
        this.checkBox = checkBox;
        this.container = container;
        this.selectedIndicator = selectedIndicator;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemPayTypeSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_type_sub_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemPayTypeSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_type_sub_layout, null, false);
    }

    /**
     * The view must be the root of the sub-row layout. Binding uses the default component.
     */
    public static ItemPayTypeSubLayoutBinding bind(@NonNull View view) {
        return ((ItemPayTypeSubLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_type_sub_layout));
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
