/*
 * Declares the view holder for the receive video gift message layout: five id views become final
 * fields, mItem holds the ChatEntity, and inflate and bind reach the concrete binding through
 * DataBindingUtil.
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

public abstract class ItemChatReceiveVideoGiftMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * sdvGift is typed as a plain View, unlike sdvAvatar, which is a SimpleDraweeView.
     */
    @NonNull
    public final android.view.View sdvGift;

    @NonNull
    public final android.widget.TextView systemGiftStatus;

    @NonNull
    public final android.widget.TextView videoGiftName;

    @NonNull
    public final android.view.View videoLayout;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The fields are assigned in the same order as the parameter list, which the subclass fills
     * from bindings slots 1 to 5.
     */
    protected ItemChatReceiveVideoGiftMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.view.View sdvGift, android.widget.TextView systemGiftStatus, android.widget.TextView videoGiftName, android.view.View videoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
        this.sdvGift = sdvGift;
        this.systemGiftStatus = systemGiftStatus;
        this.videoGiftName = videoGiftName;
        this.videoLayout = videoLayout;
    }

    /**
     * Implemented by the subclass; setVariable with the item id also ends up here.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveVideoGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Going through DataBindingUtil creates the binding class mapped to this layout id, not
        // this abstract type.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_video_gift_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveVideoGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_video_gift_message_layout, null, false);
    }

    public static ItemChatReceiveVideoGiftMessageLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, and the cast
        // assumes the view holds this layout.
        return ((ItemChatReceiveVideoGiftMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_video_gift_message_layout));
    }
}
