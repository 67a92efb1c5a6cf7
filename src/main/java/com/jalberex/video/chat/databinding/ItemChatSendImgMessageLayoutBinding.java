/*
 * Declares the view handles and the ChatEntity variable for the sent image message item layout,
 * with static helpers that inflate it or attach it to an existing view through DataBindingUtil.
 * The four view fields are set once by the constructor from the implementation's mapped views.
 * setItem is left to the implementation, which also refreshes views, and getItem returns what it
 * stored.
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

public abstract class ItemChatSendImgMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSendMessage;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvImg;

    @NonNull
    public final android.widget.TextView secretImgTxt;

    /**
     * Null until setItem runs, and it can be set back to null by passing null.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    protected ItemChatSendImgMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSendMessage, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvImg, android.widget.TextView secretImgTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSendMessage = ivSendMessage;
        this.sdvAvatar = sdvAvatar;
        this.sdvImg = sdvImg;
        this.secretImgTxt = secretImgTxt;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSendImgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_img_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSendImgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_img_message_layout, null, false);
    }

    /**
     * Binds a view already inflated from this layout rather than creating new views.
     */
    public static ItemChatSendImgMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemChatSendImgMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_send_img_message_layout));
    }
}
