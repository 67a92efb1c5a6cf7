/*
 * Typed binding base for the item_high_footer_60 layout, with no view fields or variables; its
 * static helpers inflate or bind that layout through DataBindingUtil and return the concrete
 * binding the library creates.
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

public abstract class ItemHighFooter60Binding extends ViewDataBinding {

    protected ItemHighFooter60Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHighFooter60Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_high_footer_60, root, attachToRoot);
    }

    @NonNull
    public static ItemHighFooter60Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_high_footer_60, null, false);
    }

    public static ItemHighFooter60Binding bind(@NonNull View view) {
        // Uses the app's default binding component; the cast relies on the view coming from this
        // layout.
        return ((ItemHighFooter60Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_high_footer_60));
    }
}
