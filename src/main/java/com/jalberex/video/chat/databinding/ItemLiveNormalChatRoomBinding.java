/*
 * Declares the typed binding for the normal chat-room item layout and holds its single variable, a
 * UIMsgEntity. The subclass supplies setItem and the view updates, while getItem reads the field
 * stored here. Static inflate and bind build or attach the binding for the same layout resource.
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

public abstract class ItemLiveNormalChatRoomBinding extends ViewDataBinding {

    @Nullable
    protected com.lorsalin.live.business.vo.UIMsgEntity mItem;

    protected ItemLiveNormalChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.lorsalin.live.business.vo.UIMsgEntity item);

    @Nullable
    public com.lorsalin.live.business.vo.UIMsgEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLiveNormalChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_live_normal_chat_room. attachToRoot decides whether the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_live_normal_chat_room, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveNormalChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, layout params from a parent are not applied to the root
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.item_live_normal_chat_room, null, false);
    }

    public static ItemLiveNormalChatRoomBinding bind(@NonNull View view) {
        // This uses the default component, so a view inflated from a different layout would fail
        // the cast.
        return ((ItemLiveNormalChatRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_normal_chat_room));
    }
}
