/*
 * Declares the typed binding for the VIP text chat-room item layout. It has no view fields and no
 * variables, and offers only the inflate and bind entry points for that layout.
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

public abstract class ItemLiveVipTextChatRoomBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass, which passes 0.
     */
    protected ItemLiveVipTextChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLiveVipTextChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_live_vip_text_chat_room. attachToRoot decides whether the
        // result is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_live_vip_text_chat_room, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveVipTextChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_vip_text_chat_room, null, false);
    }

    public static ItemLiveVipTextChatRoomBinding bind(@NonNull View view) {
        // This uses the default component. The view must have been inflated from this layout.
        return ((ItemLiveVipTextChatRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_vip_text_chat_room));
    }
}
