/*
 * Base binding type for the fragment_backpack_receive layout, holding typed references to eight
 * views found by id. Static factories inflate or bind that layout through DataBindingUtil, which
 * picks the concrete subclass from the layout id, so callers work only with this abstract type.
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

public abstract class FragmentBackpackReceiveBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View b;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;

    @NonNull
    public final android.view.View d;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView g;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView i;

    @NonNull
    public final android.widget.TextView j;

    /**
     * Each view argument is stored once in a final field; the concrete subclass supplies them in
     * the same order as the fields.
     */
    protected FragmentBackpackReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.view.View b, com.facebook.drawee.view.SimpleDraweeView c, android.view.View d, androidx.recyclerview.widget.RecyclerView g, android.widget.TextView h, android.widget.TextView i, android.widget.TextView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @NonNull
    public static FragmentBackpackReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only to resolve layout parameters, and the
        // caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_backpack_receive, root, attachToRoot);
    }

    @NonNull
    public static FragmentBackpackReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's XML layout parameters are not applied at this
        // point.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_backpack_receive, null, false);
    }

    public static FragmentBackpackReceiveBinding bind(@NonNull View view) {
        // For a view that is already inflated; the layout id tells the library which binding class
        // to create for it.
        return ((FragmentBackpackReceiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_backpack_receive));
    }
}
