/*
 * Abstract binding for the recommend banner layout that exposes its single BannerLayout. The
 * inflate and bind helpers resolve fragment_recommend_banner through DataBindingUtil.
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

public abstract class FragmentRecommendBannerBinding extends ViewDataBinding {

    @NonNull
    public final com.jalberex.video.chat.widget.banner.BannerLayout banner;

    /**
     * The generated subclass passes in the banner view it found; it is stored once.
     */
    protected FragmentRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.banner.BannerLayout banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static FragmentRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root or root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_banner, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no layout parameters from a parent are applied.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_banner, null, false);
    }

    public static FragmentRecommendBannerBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return ((FragmentRecommendBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_banner));
    }
}
