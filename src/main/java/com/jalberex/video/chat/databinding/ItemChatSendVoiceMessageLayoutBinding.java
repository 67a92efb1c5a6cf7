/*
 * Declares the view handles and the item variable for the item_chat_send_voice_message_layout row,
 * plus static entry points that inflate or bind that layout through DataBindingUtil. The concrete
 * subclass fills the four final view fields from its id lookup and implements setItem. Callers get
 * an instance only through inflate or bind, which return that subclass behind this abstract type.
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

public abstract class ItemChatSendVoiceMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSendMessage;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVoiceImg;

    @NonNull
    public final android.widget.TextView sendVoiceTxt;

    /**
     * Backing field for the item variable. It stays null until setItem is called, and getItem
     * returns it as is.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    protected ItemChatSendVoiceMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSendMessage, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvVoiceImg, android.widget.TextView sendVoiceTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSendMessage = ivSendMessage;
        this.sdvAvatar = sdvAvatar;
        this.sdvVoiceImg = sdvVoiceImg;
        this.sendVoiceTxt = sendVoiceTxt;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSendVoiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight to the inflater. With a non-null root and false, the
        // root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_voice_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSendVoiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_voice_message_layout, null, false);
    }

    /**
     * The view must be the root of item_chat_send_voice_message_layout. If that view is already
     * bound, DataBindingUtil hands back the existing binding.
     */
    public static ItemChatSendVoiceMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemChatSendVoiceMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_send_voice_message_layout));
    }
}
