/*
 * Typed handle for the item_send_hello layout. It exposes the avatar drawee view and the Lottie
 * send animation as final fields and holds a chat entity as the item variable. The static
 * factories pass inflation, or an existing root, to DataBindingUtil, which builds the concrete
 * binding. setItem is left to that subclass, and getItem reads the shared protected field that
 * setItem writes.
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

public abstract class ItemSendHelloBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView sendLottieAnim;

    /**
     * Written by the subclass's setItem and read back by getItem; it is null until an item is set.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The subclass finds the views and passes them in, avatar first, then the animation.
     */
    protected ItemSendHelloBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.airbnb.lottie.LottieAnimationView sendLottieAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
        this.sendLottieAnim = sendLottieAnim;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSendHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_send_hello, root, attachToRoot);
    }

    @NonNull
    public static ItemSendHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_send_hello, null, false);
    }

    public static ItemSendHelloBinding bind(@NonNull View view) {
        return ((ItemSendHelloBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_hello));
    }
}
