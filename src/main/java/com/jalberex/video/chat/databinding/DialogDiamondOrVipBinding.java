/*
 * Typed handle onto dialog_diamond_or_vip, exposing a background View and a RecyclerView plus one
 * layout variable, clickListener, held as a plain Object. The subclass decides how
 * setClickListener applies that object to views, and getClickListener returns what was last
 * stored. Inflation and binding go through DataBindingUtil with this layout's id.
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

public abstract class DialogDiamondOrVipBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vipDiamondsDialogBg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vipDiamondsRv;

    /**
     * Holds the last value given to setClickListener; null until one is set.
     */
    @Nullable
    protected java.lang.Object mClickListener;

    protected DialogDiamondOrVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vipDiamondsDialogBg, androidx.recyclerview.widget.RecyclerView vipDiamondsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipDiamondsDialogBg = vipDiamondsDialogBg;
        this.vipDiamondsRv = vipDiamondsRv;
    }

    /**
     * Abstract so the concrete binding can both store the value and wire it to its clickable
     * views.
     */
    public abstract void setClickListener(@Nullable java.lang.Object clickListener);

    @Nullable
    public java.lang.Object getClickListener() {
        // Returns the stored object as is; no cast to a listener type happens here.
        return mClickListener;
    }

    @NonNull
    public static DialogDiamondOrVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_or_vip, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondOrVipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_or_vip, null, false);
    }

    public static DialogDiamondOrVipBinding bind(@NonNull View view) {
        return ((DialogDiamondOrVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_diamond_or_vip));
    }
}
