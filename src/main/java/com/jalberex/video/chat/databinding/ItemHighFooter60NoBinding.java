/*
 * Abstract binding type for the item_high_footer_60_no layout, carrying no views or variables;
 * callers get instances through the inflate and bind helpers, which delegate to DataBindingUtil
 * with this layout's resource id.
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

public abstract class ItemHighFooter60NoBinding extends ViewDataBinding {

    protected ItemHighFooter60NoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHighFooter60NoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the inflated root takes its layout parameters from that parent
        // even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.item_high_footer_60_no, root, attachToRoot);
    }

    @NonNull
    public static ItemHighFooter60NoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_high_footer_60_no, null, false);
    }

    public static ItemHighFooter60NoBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_high_footer_60_no.
        return ((ItemHighFooter60NoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_high_footer_60_no));
    }
}
