/*
 * Gives typed access to the fragment_album_preview_item layout: the photo, a lock view, a
 * constraint layout view and a private label, plus three bound variables. Click and item are held
 * as plain Objects, so their real types are only enforced by casts in the subclass's setters, and
 * the getters hand back whatever was last stored. The static inflate and bind methods go through
 * DataBindingUtil, and the constructor takes the mapped views from the subclass.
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

public abstract class FragmentAlbumPreviewItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPhoto;

    @NonNull
    public final android.view.View lockLayout;

    @NonNull
    public final android.view.View mConstraintLayout;

    @NonNull
    public final android.widget.TextView tvPrivate;

    /**
     * Held as Object; the subclass casts it to View.OnClickListener when setting it.
     */
    @Nullable
    protected java.lang.Object mClick;

    /**
     * Held as Object; the subclass casts it to AlbumEntity to fill the views.
     */
    @Nullable
    protected java.lang.Object mItem;

    /** The bound isSecret (a data-binding variable): the page is a timed secret view. */
    @Nullable
    protected java.lang.Boolean mIsSecret;

    /**
     * Called only from the subclass, with the views in mapped order.
     */
    protected FragmentAlbumPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivPhoto, android.view.View lockLayout, android.view.View mConstraintLayout, android.widget.TextView tvPrivate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.lockLayout = lockLayout;
        this.mConstraintLayout = mConstraintLayout;
        this.tvPrivate = tvPrivate;
    }

    /**
     * In the subclass this stores the value and wires it to the pay and play views.
     */
    public abstract void setClick(@Nullable java.lang.Object click);

    @Nullable
    public java.lang.Object getClick() {
        return mClick;
    }

    /**
     * A null item is stored but leaves the views as they were.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    /**
     * The subclass only stores this value; no view reads it here.
     */
    public abstract void setIsSecret(@Nullable java.lang.Boolean isSecret);

    @Nullable
    public java.lang.Boolean getIsSecret() {
        return mIsSecret;
    }

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentAlbumPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_preview_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_preview_item, null, false);
    }

    /**
     * view must be the root of an inflated fragment_album_preview_item layout for the cast to
     * hold.
     */
    public static FragmentAlbumPreviewItemBinding bind(@NonNull View view) {
        return ((FragmentAlbumPreviewItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_preview_item));
    }
}
