/*
 * Typed handle for the item_state_end_photo_list layout. It exposes the photo drawee view and
 * holds two variables, an album entity and a gender, as protected fields that the subclass's
 * abstract setters write. The static factories pass inflation, or binding of an existing root, to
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

public abstract class ItemStateEndPhotoListBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photoImg;

    /**
     * Set by setAlbum and null until then.
     */
    @Nullable
    protected com.jalberex.video.chat.business.album.vo.AlbumEntity mAlbum;

    /**
     * A boxed Integer, so a gender that was never set stays null.
     */
    @Nullable
    protected Integer mGender;

    protected ItemStateEndPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView photoImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImg = photoImg;
    }

    public abstract void setAlbum(@Nullable com.jalberex.video.chat.business.album.vo.AlbumEntity album);

    public abstract void setGender(@Nullable Integer gender);

    @NonNull
    public static ItemStateEndPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_state_end_photo_list, root, attachToRoot);
    }

    @NonNull
    public static ItemStateEndPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_state_end_photo_list, null, false);
    }

    public static ItemStateEndPhotoListBinding bind(@NonNull View view) {
        return ((ItemStateEndPhotoListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_state_end_photo_list));
    }
}
