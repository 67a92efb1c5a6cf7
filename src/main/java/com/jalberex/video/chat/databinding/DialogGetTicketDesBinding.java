/*
 * Typed binding for dialog_get_ticket_des: both inflate methods and bind forward this layout id to
 * DataBindingUtil and return the binding it creates as this type. The class keeps no view fields,
 * so the views are reached through getRoot().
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

public abstract class DialogGetTicketDesBinding extends ViewDataBinding {

    protected DialogGetTicketDesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogGetTicketDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_get_ticket_des, root, attachToRoot);
    }

    @NonNull
    public static DialogGetTicketDesBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_get_ticket_des, null, false);
    }

    public static DialogGetTicketDesBinding bind(@NonNull View view) {
        // Binds an existing view from this layout rather than inflating, using the application's
        // default binding component.
        return ((DialogGetTicketDesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_get_ticket_des));
    }
}
