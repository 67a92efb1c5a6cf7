/*
 * Exposes the four id'd views of fragment_same_city_item and creates or attaches that binding
 * through DataBindingUtil. These are the callVideoImg image, the ivHead drawee view, and the
 * nameTv and sameCityAgeFtv text views.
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

public abstract class FragmentSameCityItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView callVideoImg;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivHead;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final android.widget.TextView sameCityAgeFtv;

    /**
     * Each view is final and set once. The subclass supplies them from array slots 1 to 4, in this
     * order.
     */
    protected FragmentSameCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView callVideoImg, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.TextView nameTv, android.widget.TextView sameCityAgeFtv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callVideoImg = callVideoImg;
        this.ivHead = ivHead;
        this.nameTv = nameTv;
        this.sameCityAgeFtv = sameCityAgeFtv;
    }

    @NonNull
    public static FragmentSameCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and attachToRoot decides whether the tree is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_same_city_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentSameCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_same_city_item, null, false);
    }

    public static FragmentSameCityItemBinding bind(@NonNull View view) {
        // The cast assumes the view came from fragment_same_city_item.
        return ((FragmentSameCityItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_same_city_item));
    }
}
