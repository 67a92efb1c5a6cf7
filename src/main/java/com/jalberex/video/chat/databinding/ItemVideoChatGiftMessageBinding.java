/*
 * Typed handle for the item_video_chat_gift_message layout, exposing its gift drawee view as a
 * final field so callers can load an image into it. The binding holds no variables. The static
 * factories pass inflation, or binding of an existing root, to DataBindingUtil and cast the result
 * to this type.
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

public abstract class ItemVideoChatGiftMessageBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    /**
     * The subclass finds the gift view and passes it in; this class only keeps the reference.
     */
    protected ItemVideoChatGiftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvGift = sdvGift;
    }

    @NonNull
    public static ItemVideoChatGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_chat_gift_message, root, attachToRoot);
    }

    @NonNull
    public static ItemVideoChatGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_chat_gift_message, null, false);
    }

    public static ItemVideoChatGiftMessageBinding bind(@NonNull View view) {
        return ((ItemVideoChatGiftMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_chat_gift_message));
    }
}
