/*
 * Typed handle for the like-status animation layout. It has four final view fields, one of them a
 * TextView, plus two untyped variables, avatar and gender. The variables live in protected fields.
 * The generated subclass implements the abstract setters, and the getters read the fields back,
 * returning null until a setter has run.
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

public abstract class LayoutLikeStatusAnimBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View animView;

    @NonNull
    public final android.view.View heartStatusView;

    @NonNull
    public final android.view.View likeStatusCl;

    @NonNull
    public final android.widget.TextView likeStatusTv;

    /**
     * Typed as Object, so any value is accepted and callers must cast what getAvatar returns.
     */
    @Nullable
    protected java.lang.Object mAvatar;

    @Nullable
    protected java.lang.Object mGender;

    protected LayoutLikeStatusAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View animView, android.view.View heartStatusView, android.view.View likeStatusCl, android.widget.TextView likeStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.heartStatusView = heartStatusView;
        this.likeStatusCl = likeStatusCl;
        this.likeStatusTv = likeStatusTv;
    }

    /**
     * Abstract so the subclass decides how the avatar is stored; the subclass's setVariable routes
     * the avatar id here.
     */
    public abstract void setAvatar(@Nullable java.lang.Object avatar);

    @Nullable
    public java.lang.Object getAvatar() {
        return mAvatar;
    }

    /**
     * Counterpart to setAvatar for the gender variable.
     */
    public abstract void setGender(@Nullable java.lang.Object gender);

    @Nullable
    public java.lang.Object getGender() {
        // Returns whatever was last set, or null if nothing was.
        return mGender;
    }

    @NonNull
    public static LayoutLikeStatusAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_like_status_anim, root, attachToRoot);
    }

    @NonNull
    public static LayoutLikeStatusAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_like_status_anim, null, false);
    }

    public static LayoutLikeStatusAnimBinding bind(@NonNull View view) {
        return ((LayoutLikeStatusAnimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_like_status_anim));
    }
}
