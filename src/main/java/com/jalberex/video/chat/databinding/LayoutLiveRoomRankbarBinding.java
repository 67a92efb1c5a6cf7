/*
 * Abstract binding for layout_live_room_rankbar that exposes no view fields; only the root is
 * reachable, through the base class. The static inflate and bind methods send the layout resource
 * through DataBindingUtil, which returns the concrete subclass.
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

public abstract class LayoutLiveRoomRankbarBinding extends ViewDataBinding {

    /**
     * Takes no views, because no view in this layout is mapped by id for binding.
     */
    protected LayoutLiveRoomRankbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLiveRoomRankbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the view to root only when attachToRoot is true; otherwise root just supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_live_room_rankbar, root, attachToRoot);
    }

    @NonNull
    public static LayoutLiveRoomRankbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root view that the caller must add to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_live_room_rankbar, null, false);
    }

    public static LayoutLiveRoomRankbarBinding bind(@NonNull View view) {
        // Valid only for a view inflated from layout_live_room_rankbar, or the cast fails.
        return ((LayoutLiveRoomRankbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_live_room_rankbar));
    }
}
