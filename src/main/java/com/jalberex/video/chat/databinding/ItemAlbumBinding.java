/*
 * Abstract binding for item_album that exposes one View field, bind, and no variables; its static
 * helpers inflate or attach the layout through DataBindingUtil with that id.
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

public abstract class ItemAlbumBinding extends ViewDataBinding {

    /**
     * A field named bind sits beside the static bind method; Java keeps field and method names
     * apart, so both compile.
     */
    @NonNull
    public final android.view.View bind;

    protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bind = bind;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_album, root, attachToRoot);
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_album, null, false);
    }

    public static ItemAlbumBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null when none has been set.
        return ((ItemAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_album));
    }
}
