/*
 * Holds typed references to the five views of the get-video-gift layout: a drawee image view,
 * three text views, and btnOpen, which is typed only as View. The static inflate overloads create
 * the binding through DataBindingUtil for fragment_get_video_gift_layout, the one-argument form
 * without parent or attachment. bind wraps a view that was already inflated from that layout.
 * Fields are final and set once by the protected constructor.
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

public abstract class FragmentGetVideoGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivEnvelope;

    @NonNull
    public final android.widget.TextView tvEnvelopeName;

    @NonNull
    public final android.widget.TextView tvTranslate;

    @NonNull
    public final android.widget.TextView tvRemark;

    /**
     * Declared as plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final android.view.View btnOpen;

    /**
     * Argument order follows the subclass's bindings slots 1 to 5, ivEnvelope first and btnOpen
     * last.
     */
    protected FragmentGetVideoGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivEnvelope, android.widget.TextView tvEnvelopeName, android.widget.TextView tvTranslate, android.widget.TextView tvRemark, android.view.View btnOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEnvelope = ivEnvelope;
        this.tvEnvelopeName = tvEnvelopeName;
        this.tvTranslate = tvTranslate;
        this.tvRemark = tvRemark;
        this.btnOpen = btnOpen;
    }

    @NonNull
    public static FragmentGetVideoGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_video_gift_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentGetVideoGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_video_gift_layout, null, false);
    }

    public static FragmentGetVideoGiftLayoutBinding bind(@NonNull View view) {
        return ((FragmentGetVideoGiftLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_get_video_gift_layout));
    }
}
