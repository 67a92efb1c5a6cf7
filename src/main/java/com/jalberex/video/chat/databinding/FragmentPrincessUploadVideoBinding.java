/*
 * Gives typed access to seven views of the upload video layout, among them a cover
 * SimpleDraweeView and three text views, plus one variable named click. The variable is kept in
 * mClick and read through getClick. It is written only through the abstract setClick, so the
 * subclass decides what the value does to the views. inflate and bind obtain that subclass for
 * R.layout.fragment_princess_upload_video through DataBindingUtil.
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

public abstract class FragmentPrincessUploadVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnUpload;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCover;

    @NonNull
    public final android.view.View layoutVideoInfo;

    @NonNull
    public final android.view.View mConstraintLayout;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvReviewStatus;

    @NonNull
    public final android.widget.TextView tvUpload;

    /**
     * Typed as Object, so any value can be stored here; whether it has an effect depends on the
     * setClick implementation.
     */
    @Nullable
    protected java.lang.Object mClick;

    protected FragmentPrincessUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnUpload, com.facebook.drawee.view.SimpleDraweeView ivCover, android.view.View layoutVideoInfo, android.view.View mConstraintLayout, android.widget.TextView tvDuration, android.widget.TextView tvReviewStatus, android.widget.TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.ivCover = ivCover;
        this.layoutVideoInfo = layoutVideoInfo;
        this.mConstraintLayout = mConstraintLayout;
        this.tvDuration = tvDuration;
        this.tvReviewStatus = tvReviewStatus;
        this.tvUpload = tvUpload;
    }

    /**
     * Abstract so the subclass can apply the value to its views when it is set; assigning mClick
     * directly skips that step.
     */
    public abstract void setClick(@Nullable java.lang.Object click);

    @Nullable
    public java.lang.Object getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentPrincessUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_princess_upload_video, root, attachToRoot);
    }

    @NonNull
    public static FragmentPrincessUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_princess_upload_video, null, false);
    }

    public static FragmentPrincessUploadVideoBinding bind(@NonNull View view) {
        return ((FragmentPrincessUploadVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_princess_upload_video));
    }
}
