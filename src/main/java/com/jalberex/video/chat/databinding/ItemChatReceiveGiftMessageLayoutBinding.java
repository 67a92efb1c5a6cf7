/*
 * Binds item_chat_receive_gift_message_layout: it exposes a gift name text, a gift layout
 * container, two Fresco image views for avatar and gift, a status text, and a system text view,
 * plus a ChatEntity item variable. The inflate and bind factories send the layout id to
 * DataBindingUtil, which returns the concrete subclass typed as this class. The subclass assigns
 * each final view field once, in its constructor. The item is written by the subclass's setItem,
 * reached directly or through setVariable with BR.item, and returned as-is by getItem.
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

public abstract class ItemChatReceiveGiftMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView giftName;

    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final android.view.View receiveGiftLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * A Fresco SimpleDraweeView; its image is loaded through Fresco, for example with setImageURI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    @NonNull
    public final android.widget.TextView systemGiftStatus;

    @NonNull
    public final android.view.View systemTxt;

    /**
     * Null until setItem runs.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The subclass passes views in exactly this order from bindings slots 1 to 6, so reordering
     * parameters would swap fields.
     */
    protected ItemChatReceiveGiftMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView giftName, android.view.View receiveGiftLayout, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvGift, android.widget.TextView systemGiftStatus, android.view.View systemTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftName = giftName;
        this.receiveGiftLayout = receiveGiftLayout;
        this.sdvAvatar = sdvAvatar;
        this.sdvGift = sdvGift;
        this.systemGiftStatus = systemGiftStatus;
        this.systemTxt = systemTxt;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root view to its parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_gift_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the root are not applied until the view
        // is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_gift_message_layout, null, false);
    }

    public static ItemChatReceiveGiftMessageLayoutBinding bind(@NonNull View view) {
        // The view must come from item_chat_receive_gift_message_layout for the cast to hold.
        return ((ItemChatReceiveGiftMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_gift_message_layout));
    }
}
