/*
 * Declares the view holder for the receive system group text message layout: it exposes the
 * layout's single id view as a final field, keeps the ChatEntity item in mItem, and its inflate
 * and bind entry points go through DataBindingUtil, which returns the concrete binding for this
 * layout.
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

public abstract class ItemChatReceiveSysGroupTextMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView receiveStrategyTxt;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The subclass constructor passes in an already cast view, and _localFieldCount is the number
     * of observable fields that subclass watches.
     */
    protected ItemChatReceiveSysGroupTextMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView receiveStrategyTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiveStrategyTxt = receiveStrategyTxt;
    }

    /**
     * Each subclass decides what storing the item does; getItem only hands back whatever was last
     * put in mItem.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveSysGroupTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_sys_group_text_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveSysGroupTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_sys_group_text_message_layout, null, false);
    }

    public static ItemChatReceiveSysGroupTextMessageLayoutBinding bind(@NonNull View view) {
        // Uses the default component, and the cast holds only if the view was inflated from this
        // layout.
        return ((ItemChatReceiveSysGroupTextMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_sys_group_text_message_layout));
    }
}
