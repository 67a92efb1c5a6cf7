/*
 * Binding base for dialog_turn_on_message_notification with no view fields. The inflate methods
 * create the layout and its binding through DataBindingUtil, and the one-argument form uses no
 * parent and never attaches. bind wraps a view already inflated from the layout; views are reached
 * through getRoot.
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

public abstract class DialogTurnOnMessageNotificationBinding extends ViewDataBinding {

    /**
     * The observed-field count is passed through, and the subclass gives 0.
     */
    protected DialogTurnOnMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Attaches the inflated tree to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static DialogTurnOnMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_turn_on_message_notification, root, attachToRoot);
    }

    @NonNull
    public static DialogTurnOnMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_turn_on_message_notification, null, false);
    }

    /**
     * The default component and this layout's id select the binding class for the view.
     */
    public static DialogTurnOnMessageNotificationBinding bind(@NonNull View view) {
        return ((DialogTurnOnMessageNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_turn_on_message_notification));
    }
}
