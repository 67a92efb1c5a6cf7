/*
 * Holds typed references to the twelve views of the get-gift layout (five text views, one edit
 * text, two drawee image views, two image views and two plain View fields) plus the static entry
 * points that produce the binding. inflate goes through DataBindingUtil, which builds the concrete
 * subclass for fragment_get_gift_layout; the one-argument overload passes no parent and does not
 * attach. bind wraps a view that was already inflated from that layout. Each field is final and
 * assigned once in the protected constructor, so it stays the same object for the binding's
 * lifetime.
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

public abstract class FragmentGetGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirmBtn;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftImgIv;

    @NonNull
    public final android.widget.TextView giftNameTv;

    /**
     * Typed only as View, so callers get just the View API here unless they cast it.
     */
    @NonNull
    public final android.view.View overdueParent;

    @NonNull
    public final android.widget.ImageView recordIv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVoiceImg;

    /**
     * Also plain View, like overdueParent.
     */
    @NonNull
    public final android.view.View soundPlayFL;

    @NonNull
    public final android.widget.ImageView toggleIv;

    @NonNull
    public final android.widget.TextView touchPromptTv;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView voiceTv;

    /**
     * Parameter order matches bindings slots 1 to 12 read by the subclass, confirmBtn first and
     * voiceTv last; any change here must be made there in step.
     */
    protected FragmentGetGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmBtn, android.widget.EditText etInput, com.facebook.drawee.view.SimpleDraweeView giftImgIv, android.widget.TextView giftNameTv, android.view.View overdueParent, android.widget.ImageView recordIv, com.facebook.drawee.view.SimpleDraweeView sdvVoiceImg, android.view.View soundPlayFL, android.widget.ImageView toggleIv, android.widget.TextView touchPromptTv, android.widget.TextView tvPrice, android.widget.TextView voiceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.etInput = etInput;
        this.giftImgIv = giftImgIv;
        this.giftNameTv = giftNameTv;
        this.overdueParent = overdueParent;
        this.recordIv = recordIv;
        this.sdvVoiceImg = sdvVoiceImg;
        this.soundPlayFL = soundPlayFL;
        this.toggleIv = toggleIv;
        this.touchPromptTv = touchPromptTv;
        this.tvPrice = tvPrice;
        this.voiceTv = voiceTv;
    }

    @NonNull
    public static FragmentGetGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_gift_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentGetGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_gift_layout, null, false);
    }

    public static FragmentGetGiftLayoutBinding bind(@NonNull View view) {
        return ((FragmentGetGiftLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_get_gift_layout));
    }
}
