/*
 * Declares the view handles and the ChatEntity variable for the sent gift message item layout, and
 * offers static ways to inflate or attach it. Callers get an instance from inflate or bind, which
 * go through DataBindingUtil so the matching implementation class is built. The constructor stores
 * each mapped view once in a final field. The entity is read back through getItem after a
 * subclass's setItem has stored it.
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

public abstract class ItemChatSendGiftMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView giftName;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    @NonNull
    public final android.view.View sendGiftLayout;

    @NonNull
    public final android.widget.TextView systemGiftStatus;

    @NonNull
    public final android.widget.TextView systemTxt;

    @NonNull
    public final android.widget.TextView tvGiftPrice;

    /**
     * Holds the last entity given to setItem and stays null until a subclass stores one, so
     * getItem can return null.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * Each view argument arrives from the implementation's mapped array in a fixed order and is
     * kept for the binding's lifetime.
     */
    protected ItemChatSendGiftMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView giftName, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvGift, android.view.View sendGiftLayout, android.widget.TextView systemGiftStatus, android.widget.TextView systemTxt, android.widget.TextView tvGiftPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftName = giftName;
        this.sdvAvatar = sdvAvatar;
        this.sdvGift = sdvGift;
        this.sendGiftLayout = sendGiftLayout;
        this.systemGiftStatus = systemGiftStatus;
        this.systemTxt = systemTxt;
        this.tvGiftPrice = tvGiftPrice;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSendGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_gift_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSendGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root gets no parent layout parameters, and
        // the caller must add it to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_gift_message_layout, null, false);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemChatSendGiftMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemChatSendGiftMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_send_gift_message_layout));
    }
}
