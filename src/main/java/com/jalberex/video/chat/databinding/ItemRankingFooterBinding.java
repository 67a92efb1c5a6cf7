/*
 * Describes the ranking footer layout. It exposes six view references and declares no data
 * variables, so callers fill these views directly. The static inflate and bind helpers resolve
 * item_ranking_footer through DataBindingUtil and return the concrete subclass.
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

public abstract class ItemRankingFooterBinding extends ViewDataBinding {

    /**
     * banner, footer and sameCityAgeFtv are typed as plain View, so callers who need a specific
     * widget must cast them.
     */
    @NonNull
    public final android.view.View banner;

    @NonNull
    public final android.widget.ImageView callVideoImg;

    @NonNull
    public final android.view.View footer;

    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final android.view.View sameCityAgeFtv;

    /**
     * Stores the arguments as given; the subclass passes them from array slots 1 to 6 in this
     * order.
     */
    protected ItemRankingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View banner, android.widget.ImageView callVideoImg, android.view.View footer, android.widget.ImageView ivHead, android.widget.TextView nameTv, android.view.View sameCityAgeFtv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.callVideoImg = callVideoImg;
        this.footer = footer;
        this.ivHead = ivHead;
        this.nameTv = nameTv;
        this.sameCityAgeFtv = sameCityAgeFtv;
    }

    @NonNull
    public static ItemRankingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_footer, root, attachToRoot);
    }

    @NonNull
    public static ItemRankingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_footer, null, false);
    }

    public static ItemRankingFooterBinding bind(@NonNull View view) {
        // Expects view to be the root of an item_ranking_footer layout, because the result is cast
        // to this type.
        return ((ItemRankingFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking_footer));
    }
}
