/*
 * Binding type for fragment_feed_back_layout, with no view fields and no variables. Callers get it
 * by inflating that layout, optionally into a parent, or by binding a root view already inflated
 * from it, and each path goes through DataBindingUtil.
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

public abstract class FragmentFeedBackLayoutBinding extends ViewDataBinding {

    protected FragmentFeedBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root, and the binding's root is
     * that newly added child, not the parent.
     */
    @NonNull
    public static FragmentFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feed_back_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feed_back_layout, null, false);
    }

    public static FragmentFeedBackLayoutBinding bind(@NonNull View view) {
        return ((FragmentFeedBackLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feed_back_layout));
    }
}
