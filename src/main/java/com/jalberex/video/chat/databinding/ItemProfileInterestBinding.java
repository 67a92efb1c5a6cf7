/*
 * Gives typed access to the item_profile_interest layout and exposes its two id'd views, tagLayout
 * and tagText, as final fields. The concrete binding finds those views and hands them to the
 * protected constructor. Callers get an instance from inflate or bind, both routed through
 * DataBindingUtil, and then set the views directly, as the binding holds no variables.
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

public abstract class ItemProfileInterestBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the views the concrete binding mapped; no binding
     * expression writes to tagLayout or tagText, so callers set their content and state
     * themselves.
     */
    @NonNull
    public final android.view.View tagLayout;

    @NonNull
    public final android.widget.TextView tagText;

    protected ItemProfileInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View tagLayout, android.widget.TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.tagText = tagText;
    }

    /**
     * attachToRoot true adds the inflated layout to root at once; false leaves it detached, with
     * root only supplying layout params.
     */
    @NonNull
    public static ItemProfileInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_interest, root, attachToRoot);
    }

    @NonNull
    public static ItemProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_interest, null, false);
    }

    /**
     * Uses the default component registered with DataBindingUtil, or null when none was set.
     */
    public static ItemProfileInterestBinding bind(@NonNull View view) {
        return ((ItemProfileInterestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_interest));
    }
}
