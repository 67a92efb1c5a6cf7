/*
 * Base binding for the profile show header layout. It exposes the evaluate title and rate text
 * views plus the label RecyclerView, and keeps the evaluate variable for a subclass to apply.
 * Inflate and bind helpers work over layout_profile_show_header.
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

public abstract class LayoutProfileShowHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView evaluateTitle;

    @NonNull
    public final android.widget.TextView rateText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelList;

    @Nullable
    protected com.jalberex.video.chat.business.profile.vo.VideoEvaluateEntity mEvaluate;

    /**
     * The three views arrive already cast from the binding array and are kept as public finals for
     * direct access.
     */
    protected LayoutProfileShowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView evaluateTitle, android.widget.TextView rateText, androidx.recyclerview.widget.RecyclerView labelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateTitle = evaluateTitle;
        this.rateText = rateText;
        this.labelList = labelList;
    }

    public abstract void setEvaluate(@Nullable com.jalberex.video.chat.business.profile.vo.VideoEvaluateEntity evaluate);

    @Nullable
    public com.jalberex.video.chat.business.profile.vo.VideoEvaluateEntity getEvaluate() {
        return mEvaluate;
    }

    @NonNull
    public static LayoutProfileShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root. When attachToRoot is true the new view is added to root; otherwise
        // root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_show_header, root, attachToRoot);
    }

    @NonNull
    public static LayoutProfileShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_show_header, null, false);
    }

    /**
     * Binds an existing view from this layout using the default component.
     */
    public static LayoutProfileShowHeaderBinding bind(@NonNull View view) {
        return ((LayoutProfileShowHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_show_header));
    }
}
