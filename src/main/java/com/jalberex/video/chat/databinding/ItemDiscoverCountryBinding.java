/*
 * Abstract binding for the discover country item: a single public name TextView, plus inflate and
 * bind factories that resolve this layout through DataBindingUtil.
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

public abstract class ItemDiscoverCountryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameTv;

    /**
     * Receives the name view that the subclass found by id.
     */
    protected ItemDiscoverCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }

    /**
     * With attachToRoot true the view is added to root; with false, only root's layout parameters
     * are used.
     */
    @NonNull
    public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_country, root, attachToRoot);
    }

    @NonNull
    public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_country, null, false);
    }

    /**
     * Wraps an existing view of this layout with the default binding component.
     */
    public static ItemDiscoverCountryBinding bind(@NonNull View view) {
        return ((ItemDiscoverCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_discover_country));
    }
}
