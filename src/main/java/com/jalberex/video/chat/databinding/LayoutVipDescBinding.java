/*
 * Gives typed access to the three views of the layout_vip_desc layout: two text views and one
 * image view. Callers either inflate the layout with one of the two inflate methods or wrap an
 * already inflated view with bind. Both routes go through DataBindingUtil, which builds the
 * concrete binding object and hands it back as this abstract type.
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

public abstract class LayoutVipDescBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView vipIntroductionContent;

    @NonNull
    public final android.widget.TextView vipIntroductionHint;

    @NonNull
    public final android.widget.ImageView vipIntroductionImage;

    protected LayoutVipDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vipIntroductionContent, android.widget.TextView vipIntroductionHint, android.widget.ImageView vipIntroductionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipIntroductionContent = vipIntroductionContent;
        this.vipIntroductionHint = vipIntroductionHint;
        this.vipIntroductionImage = vipIntroductionImage;
    }

    /**
     * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static LayoutVipDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_vip_desc, root, attachToRoot);
    }

    @NonNull
    public static LayoutVipDescBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_vip_desc, null, false);
    }

    public static LayoutVipDescBinding bind(@NonNull View view) {
        return ((LayoutVipDescBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_desc));
    }
}
