/*
 * Exposes the four views of the fragment_lover_record_item layout as final fields and offers three
 * ways to get a binding: inflating under a parent, inflating detached, or wrapping a view that
 * already exists. Subclasses supply the views through the protected constructor, which passes the
 * observed-field count straight to ViewDataBinding.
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

public abstract class FragmentLoverRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivRemove;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvImg;

    @NonNull
    public final android.widget.TextView tvReplace;

    protected FragmentLoverRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd, android.widget.ImageView ivRemove, com.facebook.drawee.view.SimpleDraweeView sdvImg, android.widget.TextView tvReplace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivRemove = ivRemove;
        this.sdvImg = sdvImg;
        this.tvReplace = tvReplace;
    }

    @NonNull
    public static FragmentLoverRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; it then supplies neither a parent to attach to nor layout parameters
        // for the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_record_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root has no container
        // layout parameters and the caller must add it to a view tree.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_record_item, null, false);
    }

    public static FragmentLoverRecordItemBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return ((FragmentLoverRecordItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover_record_item));
    }
}
