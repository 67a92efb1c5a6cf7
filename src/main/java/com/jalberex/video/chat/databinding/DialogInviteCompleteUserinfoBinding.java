/*
 * Typed binding for the dialog_invite_complete_userinfo layout: the inflate overloads and bind
 * give this layout id to DataBindingUtil, which builds the binding returned as this type. With no
 * view fields declared, code reaches the dialog's views through getRoot().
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

public abstract class DialogInviteCompleteUserinfoBinding extends ViewDataBinding {

    protected DialogInviteCompleteUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogInviteCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root at once; otherwise root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_invite_complete_userinfo, root, attachToRoot);
    }

    @NonNull
    public static DialogInviteCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_invite_complete_userinfo, null, false);
    }

    public static DialogInviteCompleteUserinfoBinding bind(@NonNull View view) {
        return ((DialogInviteCompleteUserinfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_invite_complete_userinfo));
    }
}
