/*
 * Exposes the five views of the voice preview layout as typed final fields: a back view,
 * background and cover images, a duration text and a view named playAnimation. The images and
 * playAnimation are SimpleDraweeView instances. There are no variables: the constructor sets the
 * fields once, and the static helpers inflate or bind the fragment_voice_preview layout through
 * DataBindingUtil.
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

public abstract class FragmentVoicePreviewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View back;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgImage;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView coverImage;

    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView playAnimation;

    /**
     * The concrete binding finds the views by id and passes them in this argument order.
     */
    protected FragmentVoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, com.facebook.drawee.view.SimpleDraweeView bgImage, com.facebook.drawee.view.SimpleDraweeView coverImage, android.widget.TextView durationText, com.facebook.drawee.view.SimpleDraweeView playAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bgImage = bgImage;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.playAnimation = playAnimation;
    }

    @NonNull
    public static FragmentVoicePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_voice_preview, root, attachToRoot);
    }

    @NonNull
    public static FragmentVoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_voice_preview, null, false);
    }

    public static FragmentVoicePreviewBinding bind(@NonNull View view) {
        // The view must come from the fragment_voice_preview layout, because the result is cast to
        // this type.
        return ((FragmentVoicePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_preview));
    }
}
