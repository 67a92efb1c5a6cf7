/*
 * Abstract binding for the item_interest_layout layout, exposing its one mapped view, tvInterest,
 * typed as the app's FontTextView. The concrete subclass supplies that view to the constructor,
 * and the static helpers inflate or bind the layout through DataBindingUtil.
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

public abstract class ItemInterestLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvInterest;

    /**
     * tvInterest is final, so it keeps referring to the view found when the binding was created.
     */
    protected ItemInterestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.FontTextView tvInterest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInterest = tvInterest;
    }

    @NonNull
    public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_interest_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_interest_layout, null, false);
    }

    public static ItemInterestLayoutBinding bind(@NonNull View view) {
        // Returns the binding cast to this type, which assumes the view came from
        // item_interest_layout.
        return ((ItemInterestLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_interest_layout));
    }
}
