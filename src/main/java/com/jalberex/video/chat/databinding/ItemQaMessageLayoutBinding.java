/*
 * Gives typed access to the item_qa_message_layout layout, which exposes no child views and no
 * variables. Callers build it with an inflate method or wrap an existing view from that layout
 * with bind; each call is handed to DataBindingUtil, which picks the concrete binding for this
 * layout.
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

public abstract class ItemQaMessageLayoutBinding extends ViewDataBinding {

    protected ItemQaMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only lends its layout
     * params.
     */
    @NonNull
    public static ItemQaMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_qa_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemQaMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_qa_message_layout, null, false);
    }

    /**
     * Passes the default component registered with DataBindingUtil, which is null if none was set.
     */
    public static ItemQaMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemQaMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qa_message_layout));
    }
}
