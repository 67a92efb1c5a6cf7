/*
 * Abstract binding for the empty-state item. It exposes the rootLayout view, holds two untyped
 * variables, click and item, and provides the inflate and bind factories. Subclasses implement the
 * setters, and the getters return whatever was stored last.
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

public abstract class ItemEmptyBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View rootLayout;

    /**
     * Typed as Object, so any value can be stored here.
     */
    @Nullable
    protected java.lang.Object mClick;

    /**
     * Typed as Object here; the binding code casts it to the empty item type when it draws the
     * views.
     */
    @Nullable
    protected java.lang.Object mItem;

    protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setClick(@Nullable java.lang.Object click);

    @Nullable
    public java.lang.Object getClick() {
        return mClick;
    }

    /**
     * Implementations must store the value in mItem so that getItem can return it.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_empty, root, attachToRoot);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_empty, null, false);
    }

    public static ItemEmptyBinding bind(@NonNull View view) {
        return ((ItemEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty));
    }
}
