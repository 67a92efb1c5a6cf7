/*
 * Abstract data-binding class for layout_list_empty that gives typed access to an image view and a
 * text view. The static inflate and bind methods pass the layout resource to DataBindingUtil,
 * which returns a concrete subclass. That subclass finds the views and hands them to the protected
 * constructor.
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

public abstract class LayoutListEmptyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyIcon;

    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * Takes views the subclass has already located. The fields are final, so they are set only
     * here and never swapped later.
     */
    protected LayoutListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView emptyIcon, android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    @NonNull
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_list_empty, root, attachToRoot);
    }

    @NonNull
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and gets no layout parameters from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.layout_list_empty, null, false);
    }

    public static LayoutListEmptyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_list_empty, using the default binding
        // component. The cast holds only if the view really came from that layout.
        return ((LayoutListEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_list_empty));
    }
}
