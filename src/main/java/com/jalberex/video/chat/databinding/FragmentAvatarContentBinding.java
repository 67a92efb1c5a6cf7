/*
 * Gives typed access to the fragment_avatar_content layout: one image view plus an item variable
 * held as a plain Object. The concrete subclass implements setItem, storing the value and loading
 * an image from it, and getItem returns what was stored. The static inflate and bind methods go
 * through DataBindingUtil.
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

public abstract class FragmentAvatarContentBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    /**
     * Held as Object; the subclass casts it to AlbumEntity.
     */
    @Nullable
    protected java.lang.Object mItem;

    /**
     * Called only from the subclass, with image taken from the mapped views.
     */
    protected FragmentAvatarContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Set directly or through setVariable with BR.item.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentAvatarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_content, root, attachToRoot);
    }

    @NonNull
    public static FragmentAvatarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_content, null, false);
    }

    /**
     * view must be the root of an inflated fragment_avatar_content layout for the cast to hold.
     */
    public static FragmentAvatarContentBinding bind(@NonNull View view) {
        return ((FragmentAvatarContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_avatar_content));
    }
}
