/*
 * Gives typed access to the four views of the photo preview layout (back, cancel, confirm and a
 * SimpleDraweeView named photo) and provides the ways to create the binding. The two inflate
 * methods build the view tree from R.layout.fragment_photo_preview, while bind attaches to a tree
 * that already exists. In every case DataBindingUtil returns the concrete subclass, whose
 * constructor fills the final fields.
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

public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    @NonNull
    public final android.view.View cancel;

    @NonNull
    public final android.view.View confirm;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photo;

    protected FragmentPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.view.View cancel, android.view.View confirm, com.facebook.drawee.view.SimpleDraweeView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cancel = cancel;
        this.confirm = confirm;
        this.photo = photo;
    }

    @NonNull
    public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_preview, root, attachToRoot);
    }

    @NonNull
    public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not applied and the tree comes back
        // detached, so the caller must add binding.getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_preview, null, false);
    }

    public static FragmentPhotoPreviewBinding bind(@NonNull View view) {
        return ((FragmentPhotoPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_preview));
    }
}
