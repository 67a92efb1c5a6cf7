/*
 * Base binding for the register title layout, holding eight TextViews for titles, subtitles, tips
 * and a skip label as public final fields. It has no variables. Callers inflate through the static
 * overloads or attach to an existing view with bind, all tied to layout_register_title.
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

public abstract class LayoutRegisterTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView skipTv;

    @NonNull
    public final android.widget.TextView textTip;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView tipsText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The eight views must come in field order, which is the slot order 1 to 8 that the
     * implementation reads.
     */
    protected LayoutRegisterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView skipTv, android.widget.TextView textTip, android.widget.TextView textTitle, android.widget.TextView tipsText, android.widget.TextView titleText, android.widget.TextView tvSubTitle, android.widget.TextView tvTips, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipTv = skipTv;
        this.textTip = textTip;
        this.textTitle = textTitle;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.tvSubTitle = tvSubTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutRegisterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when false, root is used only
        // for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_title, root, attachToRoot);
    }

    @NonNull
    public static LayoutRegisterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_title, null, false);
    }

    /**
     * Uses the default binding component for a view already inflated from this layout.
     */
    public static LayoutRegisterTitleBinding bind(@NonNull View view) {
        return ((LayoutRegisterTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_register_title));
    }
}
