/*
 * Holds the eleven views of the fragment_diamond_popup_dialog layout, among them a CountDownView
 * and a SimpleDraweeView, plus one nullable DiamondPopupDialogFragment reference kept in mV. The
 * static factories create the instance for this layout, and the subclass sets the view fields in
 * its constructor. mV changes only through the abstract setV and is read back through getV.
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

public abstract class FragmentDiamondPopupDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bgToBuy;

    @NonNull
    public final com.jalberex.video.chat.widget.CountDownView countDownView;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivCommunity;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;

    @NonNull
    public final android.widget.TextView tvArea;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvReport;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvToBuy;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Takes the views in the same order in which the subclass reads them from its bindings array,
     * bgToBuy first and tvUserName last; the parameter order must keep matching that mapping.
     */
    protected FragmentDiamondPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgToBuy, com.jalberex.video.chat.widget.CountDownView countDownView, android.widget.ImageView ivClose, android.widget.ImageView ivCommunity, com.facebook.drawee.view.SimpleDraweeView simpleDraweeView, android.widget.TextView tvArea, android.widget.TextView tvContent, android.widget.TextView tvReport, android.widget.TextView tvSubmit, android.widget.TextView tvToBuy, android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgToBuy = bgToBuy;
        this.countDownView = countDownView;
        this.ivClose = ivClose;
        this.ivCommunity = ivCommunity;
        this.simpleDraweeView = simpleDraweeView;
        this.tvArea = tvArea;
        this.tvContent = tvContent;
        this.tvReport = tvReport;
        this.tvSubmit = tvSubmit;
        this.tvToBuy = tvToBuy;
        this.tvUserName = tvUserName;
    }

    /**
     * Null until setV is called; the subclass stores the argument here without requesting a
     * rebind, so setting it does not by itself update any view.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment mV;

    /**
     * Implemented by the subclass. Callers must use this method, because the subclass's
     * setVariable accepts no variable id.
     */
    public abstract void setV(@Nullable com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment v);

    @Nullable
    public com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment getV() {
        return mV;
    }

    @NonNull
    public static FragmentDiamondPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_popup_dialog, root, attachToRoot);
    }

    @NonNull
    public static FragmentDiamondPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_popup_dialog, null, false);
    }

    public static FragmentDiamondPopupDialogBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the result of the inherited bind call is cast to
        // this type.
        return ((FragmentDiamondPopupDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_diamond_popup_dialog));
    }
}
