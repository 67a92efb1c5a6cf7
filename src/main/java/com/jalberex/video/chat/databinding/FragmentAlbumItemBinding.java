/*
 * Gives typed access to the fragment_album_item layout, which exposes no views or variables on
 * this class. The static inflate and bind methods create or attach the binding through
 * DataBindingUtil. The concrete subclass handles the item variable on its own inside setVariable.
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

public abstract class FragmentAlbumItemBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because no view in the layout is kept as a field.
     */
    protected FragmentAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_item, null, false);
    }

    /**
     * view must be the root of an inflated fragment_album_item layout for the cast to hold.
     */
    public static FragmentAlbumItemBinding bind(@NonNull View view) {
        return ((FragmentAlbumItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_item));
    }
}
