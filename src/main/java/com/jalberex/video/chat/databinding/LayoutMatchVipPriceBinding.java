/*
 * Base binding type for layout_match_vip_price, with no view fields and no variables. The static
 * factories inflate that layout through DataBindingUtil or bind a view that is already inflated;
 * the subclass supplies the dirty-flag handling.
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

public abstract class LayoutMatchVipPriceBinding extends ViewDataBinding {

    protected LayoutMatchVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root is used only to build layout parameters for the inflated
     * view and the view is not added to it.
     */
    @NonNull
    public static LayoutMatchVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_vip_price, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so layout parameters from the root element's XML are dropped and
     * the caller must attach the view itself.
     */
    @NonNull
    public static LayoutMatchVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_vip_price, null, false);
    }

    /**
     * view must be the root of an inflated layout_match_vip_price; the result is cast to this
     * type.
     */
    public static LayoutMatchVipPriceBinding bind(@NonNull View view) {
        return ((LayoutMatchVipPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_match_vip_price));
    }
}
