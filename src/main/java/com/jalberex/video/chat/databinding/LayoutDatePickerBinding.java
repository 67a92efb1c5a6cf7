/*
 * Abstract binding for a date picker layout that exposes three non-null WheelView fields for day,
 * month and year. Callers create or attach an instance through inflate or bind and then configure
 * the wheels through these fields. The fields are final and set once in the constructor.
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

public abstract class LayoutDatePickerBinding extends ViewDataBinding {

    /**
     * Day wheel, captured from the inflated tree during construction.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.wheel.WheelView wvDay;

    /**
     * Month wheel, captured in the same mapping pass as the other two.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.wheel.WheelView wvMonth;

    /**
     * Year wheel, the third of the three wheels passed to the constructor.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.wheel.WheelView wvYear;

    protected LayoutDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.wheel.WheelView wvDay, com.jalberex.video.chat.widget.wheel.WheelView wvMonth, com.jalberex.video.chat.widget.wheel.WheelView wvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvDay = wvDay;
        this.wvMonth = wvMonth;
        this.wvYear = wvYear;
    }

    @NonNull
    public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the picker is added to root during inflation.
        return DataBindingUtil.inflate(inflater, R.layout.layout_date_picker, root, attachToRoot);
    }

    @NonNull
    public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_date_picker, null, false);
    }

    public static LayoutDatePickerBinding bind(@NonNull View view) {
        // Binds an existing date picker view through the default component and casts the result.
        return ((LayoutDatePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_date_picker));
    }
}
