/*
 * Binding base for dialog_update_layout that exposes a content view, a close ImageView and an
 * update TextView as final fields. Instances come from the static inflate methods, which inflate
 * the layout and build the binding through DataBindingUtil, or from bind, which wraps an already
 * inflated view. The fields are set once by the subclass constructor and never reassigned.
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

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clContent;

    /**
     * Typed as ImageView, so the view with this id must be one, or the subclass cast fails.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvUpdate;

    /**
     * The order clContent, ivClose, tvUpdate must match the order in which the subclass passes
     * slots from its mapped array.
     */
    protected DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View clContent, android.widget.ImageView ivClose, android.widget.TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_layout, root, attachToRoot);
    }

    /**
     * Same as inflate(inflater, null, false): no parent and not attached.
     */
    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_layout, null, false);
    }

    public static DialogUpdateLayoutBinding bind(@NonNull View view) {
        return ((DialogUpdateLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update_layout));
    }
}
