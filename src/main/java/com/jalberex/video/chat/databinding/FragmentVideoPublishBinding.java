/*
 * Abstract binding for fragment_video_publish that exposes five child views and three binding
 * variables: a click listener, an over-time value and a lock flag. The concrete subclass fills the
 * view fields in its constructor. It also implements the three setters, each of which writes the
 * matching protected field that its getter reads back. The static inflate and bind methods pass
 * this layout's resource id to DataBindingUtil.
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

public abstract class FragmentVideoPublishBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCover;

    @NonNull
    public final android.view.View mConstraintLayout;

    @NonNull
    public final android.view.View privateLayout;

    @NonNull
    public final android.widget.TextView tvMaxTips;

    /**
     * Held as a plain Object; the subclass uses it only when it is a View.OnClickListener.
     */
    @Nullable
    protected java.lang.Object mClickListener;

    /**
     * Also a plain Object; the subclass treats only Boolean.TRUE as over the limit.
     */
    @Nullable
    protected java.lang.Object mOverTime;

    /** The bound lock (a data-binding variable): the video is published as private. */
    @Nullable
    protected java.lang.Boolean mLock;

    protected FragmentVideoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, com.facebook.drawee.view.SimpleDraweeView ivCover, android.view.View mConstraintLayout, android.view.View privateLayout, android.widget.TextView tvMaxTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivCover = ivCover;
        this.mConstraintLayout = mConstraintLayout;
        this.privateLayout = privateLayout;
        this.tvMaxTips = tvMaxTips;
    }

    /**
     * Implemented by the subclass, which stores the value and applies it to views it keeps
     * privately.
     */
    public abstract void setClickListener(@Nullable java.lang.Object clickListener);

    @Nullable
    public java.lang.Object getClickListener() {
        return mClickListener;
    }

    public abstract void setOverTime(@Nullable java.lang.Object overTime);

    public abstract void setLock(@Nullable java.lang.Boolean lock);

    @Nullable
    public java.lang.Boolean getLock() {
        return mLock;
    }

    @Nullable
    public java.lang.Object getOverTime() {
        return mOverTime;
    }

    @NonNull
    public static FragmentVideoPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_publish, root, attachToRoot);
    }

    @NonNull
    public static FragmentVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_publish, null, false);
    }

    public static FragmentVideoPublishBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return ((FragmentVideoPublishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_publish));
    }
}
