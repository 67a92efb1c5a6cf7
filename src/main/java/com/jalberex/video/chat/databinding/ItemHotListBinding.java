/*
 * Abstract binding for the item_hot_list layout that exposes four views as final fields: a Fresco
 * SimpleDraweeView named sdvCover and three TextViews named tvName, tvCountry and tvHot. The
 * subclass resolves the views and passes them to the constructor, and the static helpers inflate
 * or bind the layout through DataBindingUtil.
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

public abstract class ItemHotListBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvCover;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.TextView tvHot;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * are stored as given.
     */
    protected ItemHotListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvCover, android.widget.TextView tvName, android.widget.TextView tvCountry, android.widget.TextView tvHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvCover = sdvCover;
        this.tvName = tvName;
        this.tvCountry = tvCountry;
        this.tvHot = tvHot;
    }

    @NonNull
    public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_list, root, attachToRoot);
    }

    @NonNull
    public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not applied
        // until it is added to one.
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_list, null, false);
    }

    public static ItemHotListBinding bind(@NonNull View view) {
        return ((ItemHotListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_list));
    }
}
