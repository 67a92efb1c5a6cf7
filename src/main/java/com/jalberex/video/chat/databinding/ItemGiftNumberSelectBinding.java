/*
 * Typed handle for the item_gift_number_select layout that exposes one child, the numberText
 * TextView; the factories go through DataBindingUtil, whose concrete binding fills that field.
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

public abstract class ItemGiftNumberSelectBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor from the view with id numberText.
     */
    @NonNull
    public final android.widget.TextView numberText;

    protected ItemGiftNumberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = numberText;
    }

    @NonNull
    public static ItemGiftNumberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_number_select, root, attachToRoot);
    }

    /**
     * Inflates without a parent and without attaching; the caller adds the root to a container.
     */
    @NonNull
    public static ItemGiftNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_number_select, null, false);
    }

    /**
     * Wraps a view already inflated from this layout so numberText points into it.
     */
    public static ItemGiftNumberSelectBinding bind(@NonNull View view) {
        return ((ItemGiftNumberSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_number_select));
    }
}
