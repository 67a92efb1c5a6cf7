/*
 * Describes the received-greeting item. It exposes a Lottie animation view, a Fresco avatar view
 * and a nullable ChatEntity variable. Static helpers inflate or bind item_receive_hello through
 * DataBindingUtil. The subclass implements setItem, and getItem returns what was stored.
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

public abstract class ItemReceiveHelloBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveLottieAnim;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * The item may be null, and it stays null until setItem runs.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * Stores both view arguments as given; the subclass takes them from array slots 1 and 2.
     */
    protected ItemReceiveHelloBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView receiveLottieAnim, com.facebook.drawee.view.SimpleDraweeView sdvAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiveLottieAnim = receiveLottieAnim;
        this.sdvAvatar = sdvAvatar;
    }

    /**
     * Implemented by the subclass, which keeps the value in mItem.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemReceiveHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_receive_hello, root, attachToRoot);
    }

    @NonNull
    public static ItemReceiveHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_receive_hello, null, false);
    }

    public static ItemReceiveHelloBinding bind(@NonNull View view) {
        // Expects view to be the root of an item_receive_hello layout, because the result is cast
        // to this type.
        return ((ItemReceiveHelloBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_receive_hello));
    }
}
