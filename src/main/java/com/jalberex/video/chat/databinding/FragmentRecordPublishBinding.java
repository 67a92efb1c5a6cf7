/*
 * Declares the typed handle for the publish screen layout. It has six final fields (the container,
 * a text input and its surrounding layout, a cover image, the publish button and a character-count
 * label) plus a view-model variable. The concrete binding fills the fields from its mapped slots
 * and, in setViewModel, connects the text input to the view model. getViewModel returns what the
 * last setViewModel stored, and instances come from inflate or from bind on a view already
 * inflated from this layout.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentRecordPublishBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View container;

    @NonNull
    public final android.widget.EditText contentEdit;

    @NonNull
    public final android.view.View contentLayout;

    /**
     * A Fresco SimpleDraweeView, so its image is set through Fresco's drawee API.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView cover;

    @NonNull
    public final android.widget.TextView publishButton;

    @NonNull
    public final android.widget.TextView textCount;

    /**
     * Argument order matches the slot order 1 to 6 cast by the concrete binding.
     */
    protected FragmentRecordPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View container, android.widget.EditText contentEdit, android.view.View contentLayout, com.facebook.drawee.view.SimpleDraweeView cover, android.widget.TextView publishButton, android.widget.TextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentEdit = contentEdit;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.publishButton = publishButton;
        this.textCount = textCount;
    }

    /** The bound viewModel (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.record.publish.RecordPublishViewModel mViewModel;

    /**
     * Null until setViewModel has run.
     */
    @Nullable
    public com.jalberex.video.chat.business.record.publish.RecordPublishViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding stores the view model, wires the text input to it and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.jalberex.video.chat.business.record.publish.RecordPublishViewModel viewModel);

    @NonNull
    public static FragmentRecordPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the root is added to the parent or the parent only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_publish, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecordPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_publish, null, false);
    }

    public static FragmentRecordPublishBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return ((FragmentRecordPublishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record_publish));
    }
}
