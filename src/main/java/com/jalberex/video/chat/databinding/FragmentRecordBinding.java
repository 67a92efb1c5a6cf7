/*
 * Declares the typed handle for the recording screen layout. It has twelve final fields for
 * buttons, icons, the preview container, a progress view, a guideline and a time label, plus a
 * recordState variable typed as a plain Object. The concrete binding fills the fields once from
 * its mapped slots and stores recordState, which getRecordState simply returns. Instances are made
 * by inflate through DataBindingUtil or by bind on a view already inflated from this layout.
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

public abstract class FragmentRecordBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    @NonNull
    public final android.view.View btnRecord;

    @NonNull
    public final android.widget.ImageView ivAlbum;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivBeauty;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivNext;

    @NonNull
    public final android.widget.ImageView ivSwitchCamera;

    /**
     * Also a plain View; the concrete binding fills it from the view with id pb_loading, not from
     * an id named loading.
     */
    @NonNull
    public final android.view.View loading;

    @NonNull
    public final android.view.View previewContainer;

    /**
     * Filled from the view with id record_progress.
     */
    @NonNull
    public final com.jalberex.video.chat.business.record.RecordVideoProgressView progressView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuide;

    @NonNull
    public final android.widget.TextView tvTimeLeft;

    /**
     * Untyped state value that accepts any object; within these classes only getRecordState reads
     * it back.
     */
    @Nullable
    protected java.lang.Object mRecordState;

    /**
     * Parameters follow the slot order 1 to 12 used by the concrete binding's casts. Changing one
     * order without the other puts views in the wrong fields or fails the casts.
     */
    protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnRecord, android.widget.ImageView ivAlbum, android.widget.ImageView ivBack, android.widget.ImageView ivBeauty, android.widget.ImageView ivDelete, android.widget.ImageView ivNext, android.widget.ImageView ivSwitchCamera, android.view.View loading, android.view.View previewContainer, com.jalberex.video.chat.business.record.RecordVideoProgressView progressView, androidx.constraintlayout.widget.Guideline statusBarGuide, android.widget.TextView tvTimeLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecord = btnRecord;
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivBeauty = ivBeauty;
        this.ivDelete = ivDelete;
        this.ivNext = ivNext;
        this.ivSwitchCamera = ivSwitchCamera;
        this.loading = loading;
        this.previewContainer = previewContainer;
        this.progressView = progressView;
        this.statusBarGuide = statusBarGuide;
        this.tvTimeLeft = tvTimeLeft;
    }

    /**
     * The concrete binding stores the value in mRecordState.
     */
    public abstract void setRecordState(@Nullable java.lang.Object recordState);

    @Nullable
    public java.lang.Object getRecordState() {
        return mRecordState;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record, null, false);
    }

    public static FragmentRecordBinding bind(@NonNull View view) {
        // Casts the library result to this type, so the view must come from this layout.
        return ((FragmentRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record));
    }
}
