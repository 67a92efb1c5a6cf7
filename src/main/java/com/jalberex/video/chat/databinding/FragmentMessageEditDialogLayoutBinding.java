/*
 * Exposes the delete and top actions of the message edit dialog layout as typed fields and creates
 * the binding from fragment_message_edit_dialog_layout. The static inflate and bind methods go
 * through DataBindingUtil, and a subclass constructor fills both fields once; no variables are
 * declared.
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

public abstract class FragmentMessageEditDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView deleteAction;

    @NonNull
    public final android.widget.TextView topAction;

    protected FragmentMessageEditDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deleteAction, android.widget.TextView topAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAction = deleteAction;
        this.topAction = topAction;
    }

    @NonNull
    public static FragmentMessageEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_edit_dialog_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentMessageEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_edit_dialog_layout, null, false);
    }

    public static FragmentMessageEditDialogLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of a
        // fragment_message_edit_dialog_layout tree.
        return ((FragmentMessageEditDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message_edit_dialog_layout));
    }
}
