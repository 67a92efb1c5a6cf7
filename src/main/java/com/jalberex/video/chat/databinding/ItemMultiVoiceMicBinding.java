/*
 * Gives typed access to the voice-mic item layout and exposes its five child views as public final
 * fields. The layout has no variables, so callers write to these views directly. The concrete
 * subclass reads the views out of its mapped array and hands them to the constructor, and inflate
 * or bind pick that subclass through DataBindingUtil.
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
 * The public fields are set once and never change afterwards, so a held reference stays valid for
 * the life of the row.
 */
public abstract class ItemMultiVoiceMicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMicClosed;

    @NonNull
    public final android.widget.ImageView ivTalking;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final com.jalberex.video.chat.widget.MicWaveView waveView;

    /**
     * The views arrive in the order the subclass reads them from mapped slots 1 through 5.
     */
    protected ItemMultiVoiceMicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMicClosed, android.widget.ImageView ivTalking, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView tvName, com.jalberex.video.chat.widget.MicWaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMicClosed = ivMicClosed;
        this.ivTalking = ivTalking;
        this.sdvAvatar = sdvAvatar;
        this.tvName = tvName;
        this.waveView = waveView;
    }

    /**
     * When attachToRoot is false, root supplies layout parameters only, and adding the view is
     * left to the caller.
     */
    @NonNull
    public static ItemMultiVoiceMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_mic, root, attachToRoot);
    }

    @NonNull
    public static ItemMultiVoiceMicBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_mic, null, false);
    }

    /**
     * The view must be the root of the mic item layout. Binding uses the default component.
     */
    public static ItemMultiVoiceMicBinding bind(@NonNull View view) {
        return ((ItemMultiVoiceMicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_voice_mic));
    }
}
