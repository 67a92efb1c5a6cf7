/*
 * Holds references to the views of item_chat_incoming_layout: a call icon, two text views for time
 * and message, an avatar image and a text content view, plus a ChatEntity item variable. The
 * static inflate and bind methods pass the layout id to DataBindingUtil, which produces the
 * concrete subclass. That subclass fills these final fields once, in its constructor. The item is
 * stored by the subclass's setItem, which setVariable also reaches for the BR.item id, and is read
 * back unchanged by getItem.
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

public abstract class ItemChatIncomingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView callIcon;

    @NonNull
    public final android.widget.TextView receiveStrategyTime;

    @NonNull
    public final android.widget.TextView receiveStrategyTxt;

    /**
     * A Fresco SimpleDraweeView, so images reach it through Fresco rather than a plain ImageView
     * setter.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView tvTextContent;

    /**
     * Stays null until setItem is called.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * Argument order here must match the slot order the subclass reads from its bindings array,
     * because each position becomes a different field.
     */
    protected ItemChatIncomingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView callIcon, android.widget.TextView receiveStrategyTime, android.widget.TextView receiveStrategyTxt, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView tvTextContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.receiveStrategyTime = receiveStrategyTime;
        this.receiveStrategyTxt = receiveStrategyTxt;
        this.sdvAvatar = sdvAvatar;
        this.tvTextContent = tvTextContent;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatIncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the returned root view to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_incoming_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatIncomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters wait until the view is placed in a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_incoming_layout, null, false);
    }

    public static ItemChatIncomingLayoutBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_chat_incoming_layout, since the result is cast
        // to this type.
        return ((ItemChatIncomingLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_incoming_layout));
    }
}
