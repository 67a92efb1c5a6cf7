/*
 * Abstract binding for gift_show_layout that exposes no view fields or variables; its static
 * inflate and bind helpers pass that layout id to DataBindingUtil and return the concrete subclass
 * built for it.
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

public abstract class GiftShowLayoutBinding extends ViewDataBinding {

    protected GiftShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.gift_show_layout, root, attachToRoot);
    }

    @NonNull
    public static GiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root's layout_ attributes from the
        // XML are ignored by the inflater.
        return DataBindingUtil.inflate(inflater, R.layout.gift_show_layout, null, false);
    }

    public static GiftShowLayoutBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a gift_show_layout hierarchy.
        return ((GiftShowLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_show_layout));
    }
}
