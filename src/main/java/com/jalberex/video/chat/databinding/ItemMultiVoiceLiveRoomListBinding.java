/*
 * Gives typed access to the live-room list row layout. The layout has no named child views and no
 * variables, so callers work with the root view only. Rows are made either by inflating the layout
 * or by binding an already-inflated root, and the subclass handles the view mapping.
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

public abstract class ItemMultiVoiceLiveRoomListBinding extends ViewDataBinding {

    protected ItemMultiVoiceLiveRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters, and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static ItemMultiVoiceLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_live_room_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMultiVoiceLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_live_room_list, null, false);
    }

    /**
     * The view must be the root of this layout. The default component set on DataBindingUtil is
     * passed along.
     */
    public static ItemMultiVoiceLiveRoomListBinding bind(@NonNull View view) {
        return ((ItemMultiVoiceLiveRoomListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_voice_live_room_list));
    }
}
