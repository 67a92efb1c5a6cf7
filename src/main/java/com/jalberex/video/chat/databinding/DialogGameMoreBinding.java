/*
 * Typed binding for the dialog_game_more layout: the two inflate methods and bind each pass this
 * layout id to DataBindingUtil and return what it builds as this type. It holds no view fields, so
 * the inflated views are reached through getRoot().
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

public abstract class DialogGameMoreBinding extends ViewDataBinding {

    protected DialogGameMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogGameMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_game_more, root, attachToRoot);
    }

    @NonNull
    public static DialogGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached; the caller must add it to a parent or hand it to a dialog
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_game_more, null, false);
    }

    public static DialogGameMoreBinding bind(@NonNull View view) {
        return ((DialogGameMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_more));
    }
}
