/*
 * Describes the voice live footer layout, which has no id views and no variables, so the only
 * handle it gives is the root view from getRoot. Its static helpers inflate or bind
 * item_ranking_vocie_live_footer through DataBindingUtil.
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

public abstract class ItemRankingVocieLiveFooterBinding extends ViewDataBinding {

    /**
     * Holds no view fields and only forwards to ViewDataBinding.
     */
    protected ItemRankingVocieLiveFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRankingVocieLiveFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_vocie_live_footer, root, attachToRoot);
    }

    @NonNull
    public static ItemRankingVocieLiveFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_vocie_live_footer, null, false);
    }

    public static ItemRankingVocieLiveFooterBinding bind(@NonNull View view) {
        // Expects view to be the root of that layout, because the result is cast to this type.
        return ((ItemRankingVocieLiveFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_vocie_live_footer));
    }
}
