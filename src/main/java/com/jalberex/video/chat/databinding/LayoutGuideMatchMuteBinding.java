/*
 * Typed factory for the layout_guide_match_mute layout. The binding adds no fields or variables of
 * its own, and every factory method resolves the concrete subclass through DataBindingUtil by that
 * layout id.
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

public abstract class LayoutGuideMatchMuteBinding extends ViewDataBinding {

    protected LayoutGuideMatchMuteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGuideMatchMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; with attachToRoot true the tree is also added to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_guide_match_mute, root, attachToRoot);
    }

    @NonNull
    public static LayoutGuideMatchMuteBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_guide_match_mute, null, false);
    }

    public static LayoutGuideMatchMuteBinding bind(@NonNull View view) {
        // Casts to this type after binding with the default component.
        return ((LayoutGuideMatchMuteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_guide_match_mute));
    }
}
