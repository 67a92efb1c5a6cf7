/*
 * Declares the typed holder for the recommend_other_country_title_item layout, which has no
 * id-mapped views and no variables. The static factories inflate it or attach a binding to an
 * existing view through DataBindingUtil.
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

public abstract class RecommendOtherCountryTitleItemBinding extends ViewDataBinding {

    protected RecommendOtherCountryTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot false lets a list adapter inflate the row with correct layout params and add it
     * itself.
     */
    @NonNull
    public static RecommendOtherCountryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.recommend_other_country_title_item, root, attachToRoot);
    }

    /**
     * Without a parent the root gets no layout params from a container.
     */
    @NonNull
    public static RecommendOtherCountryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.recommend_other_country_title_item, null, false);
    }

    /**
     * The cast assumes the view came from recommend_other_country_title_item.
     */
    public static RecommendOtherCountryTitleItemBinding bind(@NonNull View view) {
        return ((RecommendOtherCountryTitleItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_other_country_title_item));
    }
}
