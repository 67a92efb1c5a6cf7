/*
 * Declares the typed binding for the VIP chat-room item layout. It exposes four id'd child views
 * and holds a UIMsgEntity item. The subclass stores the item through setItem, while getItem
 * returns the field kept here. The static helpers inflate or attach the binding for that layout.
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

public abstract class ItemLiveVipChatRoomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView levelView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.view.View vipBadge;

    @Nullable
    protected com.lorsalin.live.business.vo.UIMsgEntity mItem;

    protected ItemLiveVipChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, com.jalberex.video.chat.widget.UserLevelView levelView, android.widget.TextView nameText, android.view.View vipBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.levelView = levelView;
        this.nameText = nameText;
        this.vipBadge = vipBadge;
    }

    /**
     * The subclass decides whether setting the item also triggers a rebind.
     */
    public abstract void setItem(@Nullable com.lorsalin.live.business.vo.UIMsgEntity item);

    @Nullable
    public com.lorsalin.live.business.vo.UIMsgEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLiveVipChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_live_vip_chat_room. attachToRoot controls attachment to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.item_live_vip_chat_room, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveVipChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_vip_chat_room, null, false);
    }

    public static ItemLiveVipChatRoomBinding bind(@NonNull View view) {
        // The cast assumes the view came from the VIP chat-room layout.
        return ((ItemLiveVipChatRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_vip_chat_room));
    }
}
