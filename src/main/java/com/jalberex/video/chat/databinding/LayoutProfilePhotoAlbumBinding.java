/*
 * Base binding for the profile photo album layout. It exposes no views or variables beyond the
 * root, and callers get an instance from the static inflate or bind methods, all tied to
 * layout_profile_photo_album.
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

public abstract class LayoutProfilePhotoAlbumBinding extends ViewDataBinding {

    protected LayoutProfilePhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutProfilePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_photo_album, root, attachToRoot);
    }

    @NonNull
    public static LayoutProfilePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller adds the returned root to a container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_photo_album, null, false);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static LayoutProfilePhotoAlbumBinding bind(@NonNull View view) {
        return ((LayoutProfilePhotoAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_photo_album));
    }
}
