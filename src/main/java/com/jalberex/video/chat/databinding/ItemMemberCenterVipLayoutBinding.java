/*
 * Declares the typed binding for the member center VIP item layout. It has no view fields and no
 * variables, and offers only the inflate and bind entry points for that layout resource.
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

public abstract class ItemMemberCenterVipLayoutBinding extends ViewDataBinding {

    /**
     * The local field count is passed through from the subclass.
     */
    protected ItemMemberCenterVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMemberCenterVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_member_center_vip_layout. attachToRoot controls whether the
        // result is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_member_center_vip_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemMemberCenterVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout params from a parent are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.item_member_center_vip_layout, null, false);
    }

    public static ItemMemberCenterVipLayoutBinding bind(@NonNull View view) {
        // This uses the default component. The cast fails for a view from another layout.
        return ((ItemMemberCenterVipLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_member_center_vip_layout));
    }
}
