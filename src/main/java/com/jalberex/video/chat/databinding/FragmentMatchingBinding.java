/*
 * Holds typed references to the matching screen's avatar, text rows and video surface, and creates
 * this binding from fragment_matching by inflating or by binding an existing view. A subclass
 * constructor fills every final field once from its mapped view array. The single declared
 * variable is the click object: the subclass decides how setClick applies it, and getClick returns
 * whatever was last stored.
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

public abstract class FragmentMatchingBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView tvMatchPoint;

    @NonNull
    public final android.widget.TextView tvMatchTask;

    @NonNull
    public final android.widget.TextView tvMatchTime;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPlace;

    @NonNull
    public final android.view.TextureView video;

    /**
     * Null until setClick is called; it is typed as Object, so the subclass has to check what it
     * receives.
     */
    @Nullable
    protected java.lang.Object mClick;

    /**
     * Stores the given views in their final fields; nothing here inflates or looks them up.
     */
    protected FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView tvMatchPoint, android.widget.TextView tvMatchTask, android.widget.TextView tvMatchTime, android.widget.TextView tvName, android.widget.TextView tvPlace, android.view.TextureView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
        this.tvMatchPoint = tvMatchPoint;
        this.tvMatchTask = tvMatchTask;
        this.tvMatchTime = tvMatchTime;
        this.tvName = tvName;
        this.tvPlace = tvPlace;
        this.video = video;
    }

    public abstract void setClick(@Nullable java.lang.Object click);

    @Nullable
    public java.lang.Object getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_matching, root, attachToRoot);
    }

    @NonNull
    public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_matching, null, false);
    }

    public static FragmentMatchingBinding bind(@NonNull View view) {
        // Uses the default binding component; the view is expected to be the root of a
        // fragment_matching tree.
        return ((FragmentMatchingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_matching));
    }
}
