/*
 * Exposes the close button and a TextureRenderView from the preview layout as final fields,
 * together with the usual ways to obtain the binding. inflate builds the tree from
 * R.layout.fragment_preview, optionally under a parent, and bind wraps a view already inflated
 * from that layout. DataBindingUtil supplies the concrete subclass, whose constructor assigns both
 * fields.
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

public abstract class FragmentPreviewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View closeButton;

    @NonNull
    public final com.jalberex.video.chat.player.TextureRenderView textureView;

    protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View closeButton, com.jalberex.video.chat.player.TextureRenderView textureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.textureView = textureView;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview, root, attachToRoot);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview, null, false);
    }

    public static FragmentPreviewBinding bind(@NonNull View view) {
        return ((FragmentPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_preview));
    }
}
