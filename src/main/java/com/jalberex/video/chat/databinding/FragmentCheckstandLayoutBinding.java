/*
 * Declares the typed view fields of the checkout layout and the static ways to get a binding for
 * it: inflating the layout resource fresh, with or without a parent, or binding a view that is
 * already inflated. A concrete subclass maps the view tree and fills every field through the
 * constructor. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated variants.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class FragmentCheckstandLayoutBinding extends ViewDataBinding {

    /**
     * Every field is final and is assigned exactly once in the constructor.
     */
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RecyclerView rvPayType;
    /**
     * The included toolbar is held as its own binding object rather than as a plain view.
     */
    @NonNull
    public final CommonToolbarLayoutBinding titleBar;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final FontTextView tvAgreement;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMorePay;
    @NonNull
    public final TextView pixTips;
    @NonNull
    public final TextView tvVipDueTime;

    /**
     * The subclass passes views in exactly this parameter order. Reordering parameters without
     * changing its casts assigns views to the wrong fields. The Toolbar argument becomes
     * titleBar.
     */
    public FragmentCheckstandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBuy
        , RecyclerView rvPackgeList
        , CommonToolbarLayoutBinding Toolbar
        , TextView textView54
        , TextView textView55
        , TextView textView73
        , TextView textView75
        , TextView textView76
        , TextView textView77
        , FontTextView tipsTv
        , TextView tvBuyName
        , TextView tvBuyPrice
        , TextView tvMorePay
        , TextView tvSubTips
        , TextView tvVipDueTime
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameters are stored under different field names: btnBuy becomes btnPay and
        // rvPackgeList becomes rvPayType. Layout ids and field names therefore differ.
        this.btnPay = btnBuy;
        this.rvPayType = rvPackgeList;
        this.titleBar = Toolbar;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView73 = textView73;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        // tipsTv is kept as tvAgreement, tvBuyName as tvProductName and tvBuyPrice as tvMoney, and
        // further down tvSubTips as pixTips.
        this.tvAgreement = tipsTv;
        this.tvProductName = tvBuyName;
        this.tvMoney = tvBuyPrice;
        this.tvMorePay = tvMorePay;
        this.pixTips = tvSubTips;
        this.tvVipDueTime = tvVipDueTime;
    }

    

    

    

    @NonNull
    public static FragmentCheckstandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Both inflate paths end in the same inflateInternal call for fragment_checkstand_layout.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #inflate(LayoutInflater)} for the recommended non-deprecated version
     */
    @Deprecated
    @NonNull
    public static FragmentCheckstandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so no parent layout
        // params are applied.
        return ViewDataBinding.<FragmentCheckstandLayoutBinding>inflateInternal(inflater, R.layout.fragment_checkstand_layout, null, false, component);
    }

    @NonNull
    public static FragmentCheckstandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the single-argument form, but with a caller-chosen parent. When attachToRoot is
        // true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} for the recommended non-deprecated version
     */
    @Deprecated
    @NonNull
    public static FragmentCheckstandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckstandLayoutBinding>inflateInternal(inflater, R.layout.fragment_checkstand_layout, root, attachToRoot, component);
    }

    /**
     * For a view inflated elsewhere, such as a fragment's view. It must come from this same
     * layout.
     */
    public static FragmentCheckstandLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(android.view.View)} for the recommended non-deprecated version
     */
    @Deprecated
    public static FragmentCheckstandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentCheckstandLayoutBinding)bind(component, view, R.layout.fragment_checkstand_layout);
    }
}
