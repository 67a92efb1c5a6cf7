/*
 * Declares the typed handle for the reward recording layout. It has twelve final fields
 * (navigation buttons, a beauty icon, hint and permission labels, a progress bar, a TextureView
 * preview, a recording progress view and a guideline) plus an untyped recordState variable. The
 * concrete binding fills the fields once from its mapped slots and stores recordState, and
 * getRecordState returns that stored value. Instances come from inflate through DataBindingUtil or
 * from bind on a view already inflated from this layout.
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

public abstract class FragmentRecordRewardBinding extends ViewDataBinding {

    /**
     * A plain View, so only View methods such as click listeners are available without a cast.
     */
    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.widget.ImageView beautyIcon;

    @NonNull
    public final android.widget.TextView deleteButton;

    @NonNull
    public final android.widget.TextView hintView;

    @NonNull
    public final android.widget.ProgressBar loadingView;

    @NonNull
    public final android.widget.TextView nextButton;

    @NonNull
    public final android.widget.TextView permissionTip;

    /**
     * A TextureView, whose drawing surface is usable only after its SurfaceTextureListener reports
     * it available.
     */
    @NonNull
    public final android.view.TextureView previewView;

    @NonNull
    public final com.jalberex.video.chat.business.record.RecordVideoProgressView progressView;

    @NonNull
    public final android.view.View recordButton;

    /**
     * A Guideline draws nothing; it only positions its siblings within a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

    @NonNull
    public final android.widget.TextView switchCameraButton;

    /**
     * Accepts any object; within these classes only getRecordState reads it back.
     */
    @Nullable
    protected java.lang.Object mRecordState;

    /**
     * Parameters follow slots 1 to 12 of the concrete binding, so both orders must change
     * together.
     */
    protected FragmentRecordRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backButton, android.widget.ImageView beautyIcon, android.widget.TextView deleteButton, android.widget.TextView hintView, android.widget.ProgressBar loadingView, android.widget.TextView nextButton, android.widget.TextView permissionTip, android.view.TextureView previewView, com.jalberex.video.chat.business.record.RecordVideoProgressView progressView, android.view.View recordButton, androidx.constraintlayout.widget.Guideline statusBarGuideline, android.widget.TextView switchCameraButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.beautyIcon = beautyIcon;
        this.deleteButton = deleteButton;
        this.hintView = hintView;
        this.loadingView = loadingView;
        this.nextButton = nextButton;
        this.permissionTip = permissionTip;
        this.previewView = previewView;
        this.progressView = progressView;
        this.recordButton = recordButton;
        this.statusBarGuideline = statusBarGuideline;
        this.switchCameraButton = switchCameraButton;
    }

    /**
     * The concrete binding keeps the value in mRecordState.
     */
    public abstract void setRecordState(@Nullable java.lang.Object recordState);

    @Nullable
    public java.lang.Object getRecordState() {
        return mRecordState;
    }

    @NonNull
    public static FragmentRecordRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the root is added to the parent or the parent only provides
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_reward, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecordRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_reward, null, false);
    }

    public static FragmentRecordRewardBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout with the default binding component.
        return ((FragmentRecordRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record_reward));
    }
}
