/*
 * Typed handle for the item_video_chat_system_message layout: a content TextView exposed as a
 * field, plus a chat entity as the item variable. setItem is left to the subclass, which writes
 * the shared protected field that getItem reads and schedules the text update. The static
 * factories pass inflation, or binding of an existing root, to DataBindingUtil.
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

public abstract class ItemVideoChatSystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Null until setItem runs; the subclass reads it in executeBindings.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    protected ItemVideoChatSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVideoChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_chat_system_message, root, attachToRoot);
    }

    @NonNull
    public static ItemVideoChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_chat_system_message, null, false);
    }

    public static ItemVideoChatSystemMessageBinding bind(@NonNull View view) {
        return ((ItemVideoChatSystemMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_chat_system_message));
    }
}
