/*
 * Binding base for dialog_upload_avatar, exposing a close button, a background view, a done button
 * and headView, a Fresco SimpleDraweeView that loads an image. Callers get an instance through
 * inflate, which creates the tree and the binding via DataBindingUtil, or through bind for a view
 * already inflated from this layout. They then reach the views through the final fields set in the
 * constructor.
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

public abstract class DialogUploadAvatarBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View closeButton;

    @NonNull
    public final android.view.View dialogBgV;

    @NonNull
    public final android.view.View doneButton;

    /**
     * Typed as SimpleDraweeView rather than View, so callers can set an image URI on it directly.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView headView;

    /**
     * The four views arrive in a fixed order, closeButton, dialogBgV, doneButton and headView, and
     * are stored once.
     */
    protected DialogUploadAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View closeButton, android.view.View dialogBgV, android.view.View doneButton, com.facebook.drawee.view.SimpleDraweeView headView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dialogBgV = dialogBgV;
        this.doneButton = doneButton;
        this.headView = headView;
    }

    @NonNull
    public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_upload_avatar, root, attachToRoot);
    }

    /**
     * Same as inflate(inflater, null, false): no parent and not attached.
     */
    @NonNull
    public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_upload_avatar, null, false);
    }

    /**
     * Wraps an existing view, which must have been inflated from dialog_upload_avatar.
     */
    public static DialogUploadAvatarBinding bind(@NonNull View view) {
        return ((DialogUploadAvatarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_upload_avatar));
    }
}
