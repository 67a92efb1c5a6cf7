/*
 * Abstract binding for item_interest_tag_layout, holding a CheckBox, an ImageView and a TextView
 * plus one bindable model of type LabelEntity. The subclass supplies the views and implements
 * setModel, and getModel returns whatever was last stored in mModel. The static helpers inflate or
 * bind the layout through DataBindingUtil.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemInterestTagLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbSelected;

    @NonNull
    public final android.widget.ImageView ibInterest;

    @NonNull
    public final android.widget.TextView tvCheckBtn;

    /**
     * Starts as null; getModel hands back this same reference.
     */
    @Bindable
    protected com.jalberex.video.chat.business.profile.vo.LabelEntity mModel;

    protected ItemInterestTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelected, android.widget.ImageView ibInterest, android.widget.TextView tvCheckBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.ibInterest = ibInterest;
        this.tvCheckBtn = tvCheckBtn;
    }

    /**
     * getModel only reads mModel, so an implementation has to assign it for getModel to return the
     * new value.
     */
    public abstract void setModel(@Nullable com.jalberex.video.chat.business.profile.vo.LabelEntity model);

    @Nullable
    public com.jalberex.video.chat.business.profile.vo.LabelEntity getModel() {
        return mModel;
    }

    @NonNull
    public static ItemInterestTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_interest_tag_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemInterestTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.item_interest_tag_layout, null, false);
    }

    public static ItemInterestTagLayoutBinding bind(@NonNull View view) {
        return ((ItemInterestTagLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_interest_tag_layout));
    }
}
