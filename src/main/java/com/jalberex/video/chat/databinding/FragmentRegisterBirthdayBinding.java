/*
 * Declares the typed handle for the birthday step of registration. It has three wheel views for
 * day, month and year, plus two nested bindings for the included title and bottom-bar layouts. The
 * nested fields are bindings rather than views, so their children are reached through them.
 * Instances come from inflate through DataBindingUtil or from bind on a view already inflated from
 * this layout.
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

public abstract class FragmentRegisterBirthdayBinding extends ViewDataBinding {

    /**
     * A binding for an included layout, not a View; reach its views through its own fields or
     * getRoot().
     */
    @NonNull
    public final LayoutRegisterTitleBinding clTitleContainer;

    @NonNull
    public final com.jalberex.video.chat.widget.wheel.WheelView dayWheelView;

    /**
     * Also a nested binding, whose root is reachable through getRoot().
     */
    @NonNull
    public final LayoutRegisterBottomBarBinding layoutNavigation;

    @NonNull
    public final com.jalberex.video.chat.widget.wheel.WheelView monthWheelView;

    @NonNull
    public final com.jalberex.video.chat.widget.wheel.WheelView yearWheelView;

    /**
     * The included bindings are passed in alongside the views, in the order the concrete binding
     * supplies them.
     */
    protected FragmentRegisterBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRegisterTitleBinding clTitleContainer, com.jalberex.video.chat.widget.wheel.WheelView dayWheelView, LayoutRegisterBottomBarBinding layoutNavigation, com.jalberex.video.chat.widget.wheel.WheelView monthWheelView, com.jalberex.video.chat.widget.wheel.WheelView yearWheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleContainer = clTitleContainer;
        this.dayWheelView = dayWheelView;
        this.layoutNavigation = layoutNavigation;
        this.monthWheelView = monthWheelView;
        this.yearWheelView = yearWheelView;
    }

    @NonNull
    public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_birthday, root, attachToRoot);
    }

    @NonNull
    public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_birthday, null, false);
    }

    public static FragmentRegisterBirthdayBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout, using the default binding component.
        return ((FragmentRegisterBirthdayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_birthday));
    }
}
