/*
 * Gives typed access to the item_profile_photo_foot layout, which has no child views or variables
 * to expose. An instance is created with an inflate method or attached to an existing view with
 * bind; all three calls delegate to DataBindingUtil, which returns the concrete binding.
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

public abstract class ItemProfilePhotoFootBinding extends ViewDataBinding {

    protected ItemProfilePhotoFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the new layout to root; false leaves it detached, using root only for
     * layout params.
     */
    @NonNull
    public static ItemProfilePhotoFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_photo_foot, root, attachToRoot);
    }

    /**
     * No parent is given, so the root view carries no container layout params until it is added
     * somewhere.
     */
    @NonNull
    public static ItemProfilePhotoFootBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_photo_foot, null, false);
    }

    public static ItemProfilePhotoFootBinding bind(@NonNull View view) {
        return ((ItemProfilePhotoFootBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_photo_foot));
    }
}
