/*
 * Gives typed access to the item_profile_show layout: its image view as a final field and one
 * variable, album, held in mAlbum. The concrete binding maps the image view and passes it to the
 * constructor, and it implements setAlbum to store the entity and schedule a rebind that loads the
 * album's picture into image. Callers get an instance from inflate or bind, both routed through
 * DataBindingUtil.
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

public abstract class ItemProfileShowBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    /**
     * Last album passed to setAlbum and null until then; getAlbum returns it and the concrete
     * binding reads it while rebinding.
     */
    @Nullable
    protected com.jalberex.video.chat.business.album.vo.AlbumEntity mAlbum;

    protected ItemProfileShowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The picture is loaded on the next rebind, not during this call.
     */
    public abstract void setAlbum(@Nullable com.jalberex.video.chat.business.album.vo.AlbumEntity album);

    @Nullable
    public com.jalberex.video.chat.business.album.vo.AlbumEntity getAlbum() {
        return mAlbum;
    }

    @NonNull
    public static ItemProfileShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_show, root, attachToRoot);
    }

    @NonNull
    public static ItemProfileShowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_show, null, false);
    }

    /**
     * Uses the default component registered with DataBindingUtil, or null when none was set.
     */
    public static ItemProfileShowBinding bind(@NonNull View view) {
        return ((ItemProfileShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_show));
    }
}
