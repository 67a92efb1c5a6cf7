/*
 * Gives typed access to the fragment_backpack layout through three final references: a
 * RecyclerView, a CommonToolbarLayoutBinding and a View. The static inflate and bind methods go
 * through DataBindingUtil to create or attach the binding. The constructor only stores the values
 * it is handed.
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

public abstract class FragmentBackpackBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView a;

    @NonNull
    public final CommonToolbarLayoutBinding b;

    @NonNull
    public final android.view.View c;

    /**
     * Called only from a subclass, which supplies the values; nothing here checks them for null.
     */
    protected FragmentBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView a, CommonToolbarLayoutBinding b, android.view.View c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_backpack, root, attachToRoot);
    }

    @NonNull
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view has no parent layout params until it is added
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_backpack, null, false);
    }

    /**
     * view must be the root of an inflated fragment_backpack layout for the cast to hold.
     */
    public static FragmentBackpackBinding bind(@NonNull View view) {
        return ((FragmentBackpackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_backpack));
    }
}
