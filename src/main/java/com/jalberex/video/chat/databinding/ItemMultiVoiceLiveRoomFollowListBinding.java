/*
 * Gives typed access to the follow-list row layout. The layout exposes no named child views and no
 * variables, so callers get only the root view and the binding lifecycle. Instances come from
 * inflating the layout or from binding a view already inflated from it, and the concrete subclass
 * maps the views.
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

/**
 * Each instance is tied to one inflated row. With no variables, it carries no row data of its own.
 */
public abstract class ItemMultiVoiceLiveRoomFollowListBinding extends ViewDataBinding {

    protected ItemMultiVoiceLiveRoomFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ItemMultiVoiceLiveRoomFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_live_room_follow_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMultiVoiceLiveRoomFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_live_room_follow_list, null, false);
    }

    /**
     * Uses the default binding component from DataBindingUtil. The view passed in must be the root
     * inflated from this same layout.
     */
    public static ItemMultiVoiceLiveRoomFollowListBinding bind(@NonNull View view) {
        return ((ItemMultiVoiceLiveRoomFollowListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_voice_live_room_follow_list));
    }
}
