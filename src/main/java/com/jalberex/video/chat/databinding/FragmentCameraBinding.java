/*
 * Base binding type for the fragment_camera layout, giving typed final references to its eight
 * id'd views: the flashButton ImageView, a Guideline and six plain Views. Static factories inflate
 * or bind the layout through DataBindingUtil, and the generated subclass fills the fields from the
 * mapped view tree.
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

public abstract class FragmentCameraBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View albumButton;

    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.view.View beautyButton;

    @NonNull
    public final android.view.View captureButton;

    @NonNull
    public final android.widget.ImageView flashButton;

    @NonNull
    public final android.view.View previewLayout;

    /**
     * A Guideline draws nothing; it only positions the views constrained to it, for example
     * through its begin offset.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

    @NonNull
    public final android.view.View switchCameraButton;

    /**
     * All fields are assigned here once; the subclass passes the views in the order of this
     * parameter list.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View albumButton, android.view.View backButton, android.view.View beautyButton, android.view.View captureButton, android.widget.ImageView flashButton, android.view.View previewLayout, androidx.constraintlayout.widget.Guideline statusBarGuideline, android.view.View switchCameraButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumButton = albumButton;
        this.backButton = backButton;
        this.beautyButton = beautyButton;
        this.captureButton = captureButton;
        this.flashButton = flashButton;
        this.previewLayout = previewLayout;
        this.statusBarGuideline = statusBarGuideline;
        this.switchCameraButton = switchCameraButton;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil, which inflates the layout and creates the matching binding
        // for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_camera, root, attachToRoot);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not applied at this point, and
        // the view is not attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_camera, null, false);
    }

    public static FragmentCameraBinding bind(@NonNull View view) {
        // Used when the view tree already exists; the layout id selects the generated binding
        // class for it.
        return ((FragmentCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_camera));
    }
}
