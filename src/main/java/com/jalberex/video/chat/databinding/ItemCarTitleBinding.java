/*
 * Gives access to the item_car_title layout through a binding that exposes no view fields and no
 * variables. Both inflate methods and bind pass the layout id to DataBindingUtil, which returns
 * the concrete subclass cast to this type.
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

public abstract class ItemCarTitleBinding extends ViewDataBinding {

    protected ItemCarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_car_title, root, attachToRoot);
    }

    @NonNull
    public static ItemCarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_car_title, null, false);
    }

    public static ItemCarTitleBinding bind(@NonNull View view) {
        return ((ItemCarTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_car_title));
    }
}
