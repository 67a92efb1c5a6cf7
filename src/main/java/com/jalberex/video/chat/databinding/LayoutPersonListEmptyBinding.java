/*
 * Base binding for layout_person_list_empty, exposing two text views and an image view found by
 * id, with no bound variables. The subclass looks the views up and passes them to the constructor.
 * The static factories inflate the layout or bind an existing view and return the subclass cast to
 * this type.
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

public abstract class LayoutPersonListEmptyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyTv;

    @NonNull
    public final android.widget.ImageView ivEmpty;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Views come in as emptyTv, ivEmpty and tvEmpty, matching slots 1, 2 and 3 of the subclass's
     * bindings array; the final fields keep them fixed afterwards.
     */
    protected LayoutPersonListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyTv, android.widget.ImageView ivEmpty, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTv = emptyTv;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view has no
     * parent.
     */
    @NonNull
    public static LayoutPersonListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_person_list_empty, root, attachToRoot);
    }

    /**
     * Without a parent, the root element's layout parameters from XML are not applied.
     */
    @NonNull
    public static LayoutPersonListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_person_list_empty, null, false);
    }

    /**
     * view must be the root of an inflated layout_person_list_empty; the result is cast to this
     * type.
     */
    public static LayoutPersonListEmptyBinding bind(@NonNull View view) {
        return ((LayoutPersonListEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_person_list_empty));
    }
}
