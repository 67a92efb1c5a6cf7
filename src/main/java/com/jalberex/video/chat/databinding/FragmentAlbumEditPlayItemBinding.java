/*
 * Gives typed access to the fragment_album_edit_play_item layout, whose one exposed view is the
 * photo image, and to the MediaEntity bound to it. The static inflate and bind methods go through
 * DataBindingUtil, which builds the concrete subclass. That subclass stores the item and loads its
 * picture into photo when setItem runs, while getItem only reads the stored value back.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentAlbumEditPlayItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photo;

    /**
     * Called only from the subclass after view mapping, with photo already taken from the mapped
     * view array.
     */
    protected FragmentAlbumEditPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

    /** The bound item (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.album.vo.MediaEntity mItem;

    @Nullable
    public com.jalberex.video.chat.business.album.vo.MediaEntity getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which stores the item and updates photo at once rather than
     * waiting for a binding pass.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.album.vo.MediaEntity item);

    @NonNull
    public static FragmentAlbumEditPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit_play_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumEditPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit_play_item, null, false);
    }

    /**
     * view must be the root of this layout, already inflated, for the cast to hold.
     */
    public static FragmentAlbumEditPlayItemBinding bind(@NonNull View view) {
        return ((FragmentAlbumEditPlayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_edit_play_item));
    }
}
