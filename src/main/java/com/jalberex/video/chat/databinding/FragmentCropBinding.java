/*
 * Typed binding for the fragment_crop layout, exposing its one id-marked view as cropView.
 * Instances come from the static inflate or bind factories, which delegate to DataBindingUtil.
 * They return the concrete subclass registered for this layout.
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

public abstract class FragmentCropBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View cropView;

    /**
     * The subclass finds the view while mapping the view tree, and it is fixed here once.
     */
    protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cropView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_crop, root, attachToRoot);
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_crop, null, false);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static FragmentCropBinding bind(@NonNull View view) {
        return ((FragmentCropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_crop));
    }
}
