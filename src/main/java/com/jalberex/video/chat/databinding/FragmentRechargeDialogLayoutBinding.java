/*
 * Abstract binding for the recharge dialog layout. It exposes the close view, the radio group and
 * the view pager as final fields, and its static inflate and bind helpers resolve that layout
 * resource through DataBindingUtil.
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

public abstract class FragmentRechargeDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View close;

    @NonNull
    public final android.widget.RadioGroup dataNumGroup;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Called by the generated subclass with views it has already found in the inflated tree; each
     * field is assigned once here.
     */
    protected FragmentRechargeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View close, android.widget.RadioGroup dataNumGroup, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dataNumGroup = dataNumGroup;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_dialog_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentRechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_dialog_layout, null, false);
    }

    /**
     * The view must be the root of an inflated fragment_recharge_dialog_layout; the default
     * binding component is used and the result is cast.
     */
    public static FragmentRechargeDialogLayoutBinding bind(@NonNull View view) {
        return ((FragmentRechargeDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recharge_dialog_layout));
    }
}
