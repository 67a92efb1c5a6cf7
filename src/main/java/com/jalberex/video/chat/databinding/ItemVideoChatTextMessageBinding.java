/*
 * Typed handle for the item_video_chat_text_message layout. It exposes seven views of a chat
 * message row and holds a chat entity as its item variable. Among those views are ivSendMessage,
 * the only one the item drives, and the tvMessage and tvTranslate text views. The subclass finds
 * the views by ID and passes them to the constructor, and its setItem writes the protected field
 * that getItem reads. The static factories pass inflation, or binding of an existing root, to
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

public abstract class ItemVideoChatTextMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View flTranslateContainer;

    /**
     * The only view whose state follows the item: the subclass sets its visibility from the
     * entity's send status.
     */
    @NonNull
    public final android.widget.ImageView ivSendMessage;

    @NonNull
    public final android.view.View llMessage;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvTranslate;

    @NonNull
    public final android.view.View vTranslate;

    /**
     * Null until setItem runs; the subclass reads it in executeBindings.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The views arrive in the order of the subclass's ID table, indices 1 to 7.
     */
    protected ItemVideoChatTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View flTranslateContainer, android.widget.ImageView ivSendMessage, android.view.View llMessage, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView tvMessage, android.widget.TextView tvTranslate, android.view.View vTranslate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslateContainer = flTranslateContainer;
        this.ivSendMessage = ivSendMessage;
        this.llMessage = llMessage;
        this.sdvAvatar = sdvAvatar;
        this.tvMessage = tvMessage;
        this.tvTranslate = tvTranslate;
        this.vTranslate = vTranslate;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVideoChatTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_chat_text_message, root, attachToRoot);
    }

    @NonNull
    public static ItemVideoChatTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_chat_text_message, null, false);
    }

    public static ItemVideoChatTextMessageBinding bind(@NonNull View view) {
        return ((ItemVideoChatTextMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_chat_text_message));
    }
}
