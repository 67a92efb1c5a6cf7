/*
 * Typed handle for the live gift dialog bottom bar. sendGiftLayout holds a nested binding for an
 * included layout rather than a plain view. The other four fields are the diamond and discount
 * text views and the recharge bubble and icon. The subclass builds the nested binding and looks up
 * the views before calling the protected constructor.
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

public abstract class LayoutGiftDialogBottomBarLiveBinding extends ViewDataBinding {

    /**
     * Holds a whole binding whose root is the included layout. The subclass forwards invalidation,
     * pending checks and binding execution to it.
     */
    @NonNull
    public final LayoutMultiSendGiftButtonBinding sendGiftLayout;

    @NonNull
    public final android.widget.TextView diamondText;

    @NonNull
    public final android.widget.TextView discountText;

    @NonNull
    public final android.view.View rechargeBubble;

    @NonNull
    public final android.view.View rechargeIcon;

    protected LayoutGiftDialogBottomBarLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMultiSendGiftButtonBinding sendGiftLayout, android.widget.TextView diamondText, android.widget.TextView discountText, android.view.View rechargeBubble, android.view.View rechargeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendGiftLayout = sendGiftLayout;
        this.diamondText = diamondText;
        this.discountText = discountText;
        this.rechargeBubble = rechargeBubble;
        this.rechargeIcon = rechargeIcon;
    }

    @NonNull
    public static LayoutGiftDialogBottomBarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_dialog_bottom_bar_live, root, attachToRoot);
    }

    @NonNull
    public static LayoutGiftDialogBottomBarLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the returned root must be attached before it is shown.
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_dialog_bottom_bar_live, null, false);
    }

    public static LayoutGiftDialogBottomBarLiveBinding bind(@NonNull View view) {
        return ((LayoutGiftDialogBottomBarLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_dialog_bottom_bar_live));
    }
}
