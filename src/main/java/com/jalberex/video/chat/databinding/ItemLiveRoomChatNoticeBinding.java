/*
 * Declares the typed binding for the chat notice item layout, exposing its one id'd child view.
 * The layout has no data variables. The static helpers inflate or attach this binding for that
 * layout resource.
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

public abstract class ItemLiveRoomChatNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View noticeView;

    protected ItemLiveRoomChatNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View noticeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeView = noticeView;
    }

    @NonNull
    public static ItemLiveRoomChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_live_room_chat_notice. attachToRoot controls whether the
        // result is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_live_room_chat_notice, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveRoomChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_room_chat_notice, null, false);
    }

    public static ItemLiveRoomChatNoticeBinding bind(@NonNull View view) {
        // This uses the default binding component. The cast fails if the view came from a
        // different layout.
        return ((ItemLiveRoomChatNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_room_chat_notice));
    }
}
