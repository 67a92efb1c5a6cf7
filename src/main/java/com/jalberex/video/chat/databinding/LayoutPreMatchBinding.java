/*
 * Base binding for layout_pre_match that exposes the stateBarView and one bound variable, a click
 * listener. getClickListener returns mClickListener, so every implementation of setClickListener
 * must store its argument there. The static factories inflate the layout or bind an existing view,
 * returning the concrete subclass cast to this type.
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

public abstract class LayoutPreMatchBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View stateBarView;

    /**
     * Held as Object, so the subclass decides its real type; it stays null until a listener is
     * set.
     */
    @Nullable
    protected java.lang.Object mClickListener;

    /**
     * stateBarView is supplied by the subclass from the mapped view tree and, being final, never
     * changes afterwards.
     */
    protected LayoutPreMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View stateBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateBarView = stateBarView;
    }

    public abstract void setClickListener(@Nullable java.lang.Object clickListener);

    @Nullable
    public java.lang.Object getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates layout_pre_match; root receives the view only when attachToRoot is true, otherwise
     * it just supplies layout parameters.
     */
    @NonNull
    public static LayoutPreMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_pre_match, root, attachToRoot);
    }

    @NonNull
    public static LayoutPreMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_pre_match, null, false);
    }

    /**
     * view must be the root of an inflated layout_pre_match; the default binding component is
     * used.
     */
    public static LayoutPreMatchBinding bind(@NonNull View view) {
        return ((LayoutPreMatchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pre_match));
    }
}
