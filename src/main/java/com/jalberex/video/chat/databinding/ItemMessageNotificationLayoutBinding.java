/*
 * Exposes the four views of the item_message_notification_layout layout (two ImageViews and two
 * TextViews) as public final fields, with static inflate and bind helpers. DataBindingUtil returns
 * a concrete subclass that passes the found views into the protected constructor in parameter
 * order. No variables are declared.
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

public abstract class ItemMessageNotificationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivTips;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvOpenNotification;

    /**
     * Parameter order is two image views, then two text views. Views of the same type could be
     * swapped without any cast failing.
     */
    protected ItemMessageNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivTips, android.widget.TextView tvContent, android.widget.TextView tvOpenNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTips = ivTips;
        this.tvContent = tvContent;
        this.tvOpenNotification = tvOpenNotification;
    }

    @NonNull
    public static ItemMessageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_message_notification_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemMessageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return DataBindingUtil.inflate(inflater, R.layout.item_message_notification_layout, null, false);
    }

    public static ItemMessageNotificationLayoutBinding bind(@NonNull View view) {
        // The default component is used, and the cast expects a view inflated from this layout.
        return ((ItemMessageNotificationLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_notification_layout));
    }
}
