/*
 * Describes the report type item layout, which has no id views and no variables, leaving the root
 * view from getRoot as its only handle. Static helpers inflate or bind item_report_type_layout
 * through DataBindingUtil.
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

public abstract class ItemReportTypeLayoutBinding extends ViewDataBinding {

    /**
     * Holds no view fields and only forwards to ViewDataBinding.
     */
    protected ItemReportTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_report_type_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_report_type_layout, null, false);
    }

    public static ItemReportTypeLayoutBinding bind(@NonNull View view) {
        // Expects view to be the root of that layout, because the result is cast to this type.
        return ((ItemReportTypeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_report_type_layout));
    }
}
