/*
 * Base binding for the profile image item layout. It holds the image view and the two variables,
 * item and selected, which a subclass applies in its own setters. Static inflate and bind entry
 * points go through DataBindingUtil with layout_profile_img_item.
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

public abstract class LayoutProfileImgItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    @Nullable
    protected com.jalberex.video.chat.business.album.vo.AlbumEntity mItem;

    @Nullable
    protected Boolean mSelected;

    protected LayoutProfileImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.album.vo.AlbumEntity item);

    @Nullable
    public com.jalberex.video.chat.business.album.vo.AlbumEntity getItem() {
        return mItem;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static LayoutProfileImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_img_item, root, attachToRoot);
    }

    @NonNull
    public static LayoutProfileImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_img_item, null, false);
    }

    /**
     * Wraps a view already inflated from this layout in a binding, using the default component.
     */
    public static LayoutProfileImgItemBinding bind(@NonNull View view) {
        return ((LayoutProfileImgItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_img_item));
    }
}
