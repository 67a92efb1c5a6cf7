/*
 * Exposes the single TextureRenderView of live_video_layout as a typed field and offers the ways
 * to obtain it. The two inflate methods create a new view tree from the layout, while bind wraps a
 * tree that already exists. DataBindingUtil builds the concrete binding in each case.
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

public abstract class LiveVideoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.jalberex.video.chat.player.TextureRenderView tvLiveVideo;

    protected LiveVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.player.TextureRenderView tvLiveVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveVideo = tvLiveVideo;
    }

    @NonNull
    public static LiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_video_layout, root, attachToRoot);
    }

    @NonNull
    public static LiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_video_layout, null, false);
    }

    public static LiveVideoLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component, which is whatever DataBindingUtil has registered
        // globally, if anything.
        return ((LiveVideoLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_video_layout));
    }
}
