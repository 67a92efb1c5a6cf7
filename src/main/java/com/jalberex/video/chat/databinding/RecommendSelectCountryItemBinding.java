/*
 * Declares the typed holder for recommend_select_country_item, with a country flag
 * SimpleDraweeView, a country name text and an untyped item variable. The static factories inflate
 * or attach the layout through DataBindingUtil. The concrete subclass resolves both views by id
 * before passing them to the constructor.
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

public abstract class RecommendSelectCountryItemBinding extends ViewDataBinding {

    /**
     * A SimpleDraweeView, so callers load the flag image through its image APIs rather than
     * setting a bitmap.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView countryFlag;

    /**
     * No expression writes this text, so code using the binding must set the name itself.
     */
    @NonNull
    public final android.widget.TextView countryName;

    /**
     * The last object given to setItem; it stays null until then.
     */
    @Nullable
    protected java.lang.Object mItem;

    /**
     * The flag and name arrive in the order the subclass reads them from slots 1 and 2; swapping
     * them breaks the casts.
     */
    protected RecommendSelectCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView countryFlag, android.widget.TextView countryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryFlag = countryFlag;
        this.countryName = countryName;
    }

    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    /**
     * attachToRoot false gives the root the parent's layout params without adding it, as adapters
     * need.
     */
    @NonNull
    public static RecommendSelectCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.recommend_select_country_item, root, attachToRoot);
    }

    @NonNull
    public static RecommendSelectCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.recommend_select_country_item, null, false);
    }

    /**
     * The cast assumes the view was inflated from recommend_select_country_item.
     */
    public static RecommendSelectCountryItemBinding bind(@NonNull View view) {
        return ((RecommendSelectCountryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_select_country_item));
    }
}
