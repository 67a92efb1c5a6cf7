/*
 * Exposes the views of fragment_report_layout as final fields, including the binding of an
 * included toolbar layout, and creates or attaches the binding through DataBindingUtil.
 * includeToolbar is itself a binding, so callers reach the toolbar's views through its fields
 * rather than through this class.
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

public abstract class FragmentReportLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;

    /**
     * A nested binding for the included toolbar layout, not a View, so its views are reached
     * through its own fields.
     */
    @NonNull
    public final CommonToolbarLayoutBinding includeToolbar;

    @NonNull
    public final android.widget.ImageView ivReupload;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as a Fresco SimpleDraweeView, so the view with this id must be of that class or the
     * subclass's cast fails.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvShot;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Assigns each view once. The parameter order here differs from the bindings array order, so
     * the subclass maps each slot to its parameter explicitly.
     */
    protected FragmentReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, CommonToolbarLayoutBinding includeToolbar, android.widget.ImageView ivReupload, androidx.recyclerview.widget.RecyclerView recyclerView, com.facebook.drawee.view.SimpleDraweeView sdvShot, android.widget.TextView tvCount, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.includeToolbar = includeToolbar;
        this.ivReupload = ivReupload;
        this.recyclerView = recyclerView;
        this.sdvShot = sdvShot;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root's layout params and attaches the tree only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_report_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_report_layout, null, false);
    }

    public static FragmentReportLayoutBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_report_layout.
        return ((FragmentReportLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_report_layout));
    }
}
