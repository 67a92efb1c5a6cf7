/*
 * Declares the view handles and the ChatEntity variable for the sent video message item layout,
 * with static helpers that inflate it or attach it to an existing view through DataBindingUtil.
 * The five view fields are assigned once by the constructor from the implementation's mapped
 * views. The entity is stored by the implementation's setItem and read back with getItem.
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

public abstract class ItemChatSendVideoMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSendMessage;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvImg;

    @NonNull
    public final android.widget.TextView secretVideoTxt;

    @NonNull
    public final android.widget.ImageView videoImg;

    /**
     * Null until setItem runs; passing null clears it again.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * Parameters follow mapped slots 1 to 5. ivSendMessage and videoImg are both ImageViews, so
     * swapping them would compile yet bind the wrong view.
     */
    protected ItemChatSendVideoMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSendMessage, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvImg, android.widget.TextView secretVideoTxt, android.widget.ImageView videoImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSendMessage = ivSendMessage;
        this.sdvAvatar = sdvAvatar;
        this.sdvImg = sdvImg;
        this.secretVideoTxt = secretVideoTxt;
        this.videoImg = videoImg;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSendVideoMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_video_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSendVideoMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached, and parent layout parameters are not applied
        // at inflation.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_video_message_layout, null, false);
    }

    public static ItemChatSendVideoMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemChatSendVideoMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_send_video_message_layout));
    }
}
