/*
 * Binding base for the dialog_report_item layout, exposing its single TextView a. The static
 * inflate methods create the view tree and the binding together through DataBindingUtil, while
 * bind wraps a view that was already inflated from dialog_report_item.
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

public abstract class DialogReportItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView a;

    /**
     * a is final and set here once, from the view the subclass located by id.
     */
    protected DialogReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }

    @NonNull
    public static DialogReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_report_item, root, attachToRoot);
    }

    @NonNull
    public static DialogReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_report_item, null, false);
    }

    /**
     * The cast holds only if the view's binding tag belongs to dialog_report_item.
     */
    public static DialogReportItemBinding bind(@NonNull View view) {
        return ((DialogReportItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_report_item));
    }
}
