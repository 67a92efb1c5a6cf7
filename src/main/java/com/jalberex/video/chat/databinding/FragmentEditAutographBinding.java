/*
 * Exposes the etAutograph, ivBack and toolbar views of the fragment_edit_autograph layout and
 * keeps two nullable Integer values, mCurrentLength and mMaxLength. The views are fixed at
 * construction. The two values change only through the abstract setters the subclass implements,
 * and the getters read them back.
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

public abstract class FragmentEditAutographBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAutograph;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.view.View toolbar;

    /**
     * Null until setCurrentLength is called; it is stored as given, and nothing here compares it
     * with mMaxLength.
     */
    @Nullable
    protected Integer mCurrentLength;

    @Nullable
    protected Integer mMaxLength;

    protected FragmentEditAutographBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAutograph, android.widget.ImageView ivBack, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAutograph = etAutograph;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentEditAutographBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_autograph, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditAutographBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_autograph, null, false);
    }

    public static FragmentEditAutographBinding bind(@NonNull View view) {
        return ((FragmentEditAutographBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_autograph));
    }

    /**
     * The subclass stores the value as given; null is allowed and reads back as null.
     */
    public abstract void setCurrentLength(@Nullable Integer currentLength);

    @Nullable
    public Integer getCurrentLength() {
        return mCurrentLength;
    }

    /**
     * Same contract as setCurrentLength: the value is stored as given, and getMaxLength returns
     * exactly what was last set.
     */
    public abstract void setMaxLength(@Nullable Integer maxLength);

    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }
}
