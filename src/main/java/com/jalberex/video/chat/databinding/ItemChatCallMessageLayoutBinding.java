/*
 * Exposes the call icon, avatar image and text views of item_chat_call_message_layout, plus a
 * ChatEntity item variable. Instances come from inflate or bind, and DataBindingUtil resolves both
 * from the layout id into the concrete subclass. That subclass assigns the three view fields once,
 * in its constructor. The item is written through the subclass's setItem, either directly or
 * through setVariable, and read back with getItem.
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

public abstract class ItemChatCallMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView callIcon;

    /**
     * A Fresco SimpleDraweeView, so its image is loaded through Fresco, for example with
     * setImageURI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView heardImg;

    @NonNull
    public final android.widget.TextView tvTextContent;

    /**
     * Null until setItem runs.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    protected ItemChatCallMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView callIcon, com.facebook.drawee.view.SimpleDraweeView heardImg, android.widget.TextView tvTextContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.heardImg = heardImg;
        this.tvTextContent = tvTextContent;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatCallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root view to its parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_call_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatCallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_call_message_layout, null, false);
    }

    public static ItemChatCallMessageLayoutBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from item_chat_call_message_layout.
        return ((ItemChatCallMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_call_message_layout));
    }
}
