/*
 * Exposes the two text views of item_vip_dialog_list_layout, vipName and vipPrice, as final
 * fields. The subclass constructor fills them once from the views it finds in the inflated tree.
 * Callers obtain an instance from either inflate overload or from bind on an existing root.
 * Because the layout binds no variables, callers then write to these views directly.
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

public abstract class ItemVipDialogListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView vipName;

    @NonNull
    public final android.widget.TextView vipPrice;

    /**
     * Receives the views in the order the subclass filled slots 1 and 2, name first, then price.
     */
    protected ItemVipDialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vipName, android.widget.TextView vipPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipName = vipName;
        this.vipPrice = vipPrice;
    }

    @NonNull
    public static ItemVipDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_dialog_list_layout, root, attachToRoot);
    }

    /**
     * Passes a null parent with attachToRoot false, so the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static ItemVipDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_dialog_list_layout, null, false);
    }

    /**
     * Wraps a view already inflated from item_vip_dialog_list_layout using the default binding
     * component.
     */
    public static ItemVipDialogListLayoutBinding bind(@NonNull View view) {
        return ((ItemVipDialogListLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_dialog_list_layout));
    }
}
