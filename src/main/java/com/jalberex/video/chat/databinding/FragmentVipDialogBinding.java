/*
 * Abstract binding for fragment_vip_dialog that exposes mIvClose, mTvPayNow, rvProductPrices and
 * vipDescLayout. The concrete subclass's constructor sets each of these once. It has no binding
 * variables; inflate and bind go through DataBindingUtil with this layout's id.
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

public abstract class FragmentVipDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View mIvClose;

    @NonNull
    public final android.widget.TextView mTvPayNow;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProductPrices;

    /**
     * A child binding for an included layout rather than a view, so that layout's own view fields
     * are reached through it.
     */
    @NonNull
    public final LayoutVipDescUseLogicBinding vipDescLayout;

    protected FragmentVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View mIvClose, android.widget.TextView mTvPayNow, androidx.recyclerview.widget.RecyclerView rvProductPrices, LayoutVipDescUseLogicBinding vipDescLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvClose = mIvClose;
        this.mTvPayNow = mTvPayNow;
        this.rvProductPrices = rvProductPrices;
        this.vipDescLayout = vipDescLayout;
    }

    @NonNull
    public static FragmentVipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip_dialog, root, attachToRoot);
    }

    @NonNull
    public static FragmentVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip_dialog, null, false);
    }

    public static FragmentVipDialogBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout with the default component.
        return ((FragmentVipDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_dialog));
    }
}
