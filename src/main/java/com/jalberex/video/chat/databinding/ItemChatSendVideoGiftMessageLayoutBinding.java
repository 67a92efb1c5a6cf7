/*
 * Declares the view handles and the ChatEntity variable for the sent video gift message item
 * layout, with static helpers that inflate it or attach it to an existing view through
 * DataBindingUtil. The six view fields are set once by the constructor, in a fixed order supplied
 * by the implementation. The entity is stored by the implementation's setItem and read back with
 * getItem.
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

public abstract class ItemChatSendVideoGiftMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.view.View sdvGift;

    @NonNull
    public final android.view.View sendVideoLayout;

    @NonNull
    public final android.widget.TextView systemGiftStatus;

    @NonNull
    public final android.widget.TextView systemTxt;

    @NonNull
    public final android.widget.TextView videoGiftName;

    /**
     * Null until setItem stores an entity.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The implementation passes mapped slots 1 to 6 in this parameter order; three are TextViews,
     * so a swap would still compile.
     */
    protected ItemChatSendVideoGiftMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.view.View sdvGift, android.view.View sendVideoLayout, android.widget.TextView systemGiftStatus, android.widget.TextView systemTxt, android.widget.TextView videoGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
        this.sdvGift = sdvGift;
        this.sendVideoLayout = sendVideoLayout;
        this.systemGiftStatus = systemGiftStatus;
        this.systemTxt = systemTxt;
        this.videoGiftName = videoGiftName;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSendVideoGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the given parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_video_gift_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSendVideoGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_video_gift_message_layout, null, false);
    }

    public static ItemChatSendVideoGiftMessageLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than making new views.
        return ((ItemChatSendVideoGiftMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_send_video_gift_message_layout));
    }
}
