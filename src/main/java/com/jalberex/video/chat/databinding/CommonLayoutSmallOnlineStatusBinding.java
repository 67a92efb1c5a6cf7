/*
 * Gives typed access to common_layout_small_online_status. It has the same shape as the
 * online-status binding, except that tvUserStatus is a FontTextView from the app's widget package.
 * inflate and bind go through DataBindingUtil with the default component.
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

public abstract class CommonLayoutSmallOnlineStatusBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvStatus;

    /**
     * Because the field is typed as FontTextView, callers get that class's members without a cast.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserStatus;

    protected CommonLayoutSmallOnlineStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvStatus, com.jalberex.video.chat.widget.FontTextView tvUserStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvStatus = sdvStatus;
        this.tvUserStatus = tvUserStatus;
    }

    @NonNull
    public static CommonLayoutSmallOnlineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_layout_small_online_status, root, attachToRoot);
    }

    @NonNull
    public static CommonLayoutSmallOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // This behaves like the three-argument inflate with no parent and attachToRoot set to
        // false.
        return DataBindingUtil.inflate(inflater, R.layout.common_layout_small_online_status, null, false);
    }

    public static CommonLayoutSmallOnlineStatusBinding bind(@NonNull View view) {
        // Returns the binding for a view that is the root of this layout.
        return ((CommonLayoutSmallOnlineStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_layout_small_online_status));
    }
}
