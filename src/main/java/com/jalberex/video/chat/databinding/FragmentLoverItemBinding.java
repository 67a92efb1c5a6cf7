/*
 * Abstract holder for one lover list item. It exposes the avatar, name, content text, call and
 * report icons, voice container and translate text as public final fields set once by the
 * constructor, and keeps an untyped adapter variable for subclasses. The static inflate and bind
 * methods obtain the concrete binding for R.layout.fragment_lover_item through DataBindingUtil.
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

public abstract class FragmentLoverItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.ImageView ivCall;

    @NonNull
    public final android.widget.ImageView ivReport;

    @NonNull
    public final android.widget.FrameLayout llVoice;

    @NonNull
    public final android.widget.TextView tvTranslate;

    /**
     * Declared as Object, so any value is accepted and callers must cast when reading it back
     * through getAdapter.
     */
    @Nullable
    protected java.lang.Object mAdapter;

    protected FragmentLoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvContent, android.widget.ImageView ivCall, android.widget.ImageView ivReport, android.widget.FrameLayout llVoice, android.widget.TextView tvTranslate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.ivCall = ivCall;
        this.ivReport = ivReport;
        this.llVoice = llVoice;
        this.tvTranslate = tvTranslate;
    }

    /**
     * The concrete binding only stores the value; nothing in the item views reads it.
     */
    public abstract void setAdapter(@Nullable java.lang.Object adapter);

    @Nullable
    public java.lang.Object getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentLoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout parameters but the view
        // is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_item, null, false);
    }

    public static FragmentLoverItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the item layout, using the default component.
        return ((FragmentLoverItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover_item));
    }
}
