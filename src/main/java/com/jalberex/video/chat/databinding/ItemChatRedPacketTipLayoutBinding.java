/*
 * Declares the view holder for the red packet tip layout: one TextView becomes a final field,
 * mItem holds the ChatEntity, and inflate and bind go through DataBindingUtil to reach the
 * concrete binding for this layout.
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

public abstract class ItemChatRedPacketTipLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView systemTxt;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * systemTxt arrives already cast by the subclass, and _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ItemChatRedPacketTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView systemTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.systemTxt = systemTxt;
    }

    /**
     * Each subclass decides what storing the item does.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatRedPacketTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_red_packet_tip_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatRedPacketTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_red_packet_tip_layout, null, false);
    }

    public static ItemChatRedPacketTipLayoutBinding bind(@NonNull View view) {
        // Uses the default component, and the cast assumes the view was inflated from
        // item_chat_red_packet_tip_layout.
        return ((ItemChatRedPacketTipLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_red_packet_tip_layout));
    }
}
