/*
 * Base binding for a settings row layout, exposing an edit icon view, a red dot view, and title
 * and value TextViews as public final fields. It has inflate and bind helpers tied to
 * layout_setting_item and no data variables.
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

public abstract class LayoutSettingItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View icEditView;

    /**
     * Typed as plain View, so any view type in the layout fits this field.
     */
    @NonNull
    public final android.view.View redDotView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView valueText;

    protected LayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View icEditView, android.view.View redDotView, android.widget.TextView titleText, android.widget.TextView valueText) {
        // The fields are final and set only here, once per binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icEditView = icEditView;
        this.redDotView = redDotView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding; the view tree is reachable through getRoot.
        return DataBindingUtil.inflate(inflater, R.layout.layout_setting_item, root, attachToRoot);
    }

    @NonNull
    public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_setting_item, null, false);
    }

    /**
     * Binds an existing row view using the default component.
     */
    public static LayoutSettingItemBinding bind(@NonNull View view) {
        return ((LayoutSettingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_setting_item));
    }
}
