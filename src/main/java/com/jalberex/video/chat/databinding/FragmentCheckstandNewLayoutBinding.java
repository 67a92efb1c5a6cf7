/*
 * Declares the typed view fields for the newer checkout layout and its inflate and bind entry
 * points. Compared with FragmentCheckstandLayoutBinding it has no textView55 or tvMorePay, and it
 * uses its own field names. A concrete subclass fills the fields once. The overloads without a
 * component fetch DataBindingUtil's default and delegate to the deprecated variants.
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

public abstract class FragmentCheckstandNewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView payButton;
    @NonNull
    public final RecyclerView payTypeList;
    /**
     * The included toolbar is kept as a binding, exposed as toolbarLayout.
     */
    @NonNull
    public final CommonToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final FontTextView agreementText;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView pixTips;
    @NonNull
    public final TextView tvVipDueTime;

    /**
     * Parameter order must match the casts in the subclass constructor. The Toolbar argument
     * becomes toolbarLayout.
     */
    public FragmentCheckstandNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBuy
        , RecyclerView rvPackgeList
        , CommonToolbarLayoutBinding Toolbar
        , TextView textView54
        , TextView textView73
        , TextView textView75
        , TextView textView76
        , TextView textView77
        , FontTextView tipsTv
        , TextView tvBuyName
        , TextView tvBuyPrice
        , TextView tvSubTips
        , TextView tvVipDueTime
    ) {
        // The local field count passes straight to the base class, which uses it to size its
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // btnBuy is stored as payButton, rvPackgeList as payTypeList and Toolbar as toolbarLayout.
        this.payButton = btnBuy;
        this.payTypeList = rvPackgeList;
        this.toolbarLayout = Toolbar;
        this.textView54 = textView54;
        this.textView73 = textView73;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        // tipsTv becomes agreementText, tvBuyName becomes productName, tvBuyPrice becomes
        // productPrice, and tvSubTips becomes pixTips.
        this.agreementText = tipsTv;
        this.productName = tvBuyName;
        this.productPrice = tvBuyPrice;
        this.pixTips = tvSubTips;
        this.tvVipDueTime = tvVipDueTime;
    }

    

    

    

    @NonNull
    public static FragmentCheckstandNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload, so both paths inflate
        // fragment_checkstand_new_layout.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #inflate(LayoutInflater)} for the recommended non-deprecated version
     */
    @Deprecated
    @NonNull
    public static FragmentCheckstandNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned tree stands alone without parent layout
        // params.
        return ViewDataBinding.<FragmentCheckstandNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_checkstand_new_layout, null, false, component);
    }

    @NonNull
    public static FragmentCheckstandNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the one-argument form, but the caller chooses the parent and whether to attach
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} for the recommended non-deprecated version
     */
    @Deprecated
    @NonNull
    public static FragmentCheckstandNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckstandNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_checkstand_new_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, for example a fragment's root.
     */
    public static FragmentCheckstandNewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(android.view.View)} for the recommended non-deprecated version
     */
    @Deprecated
    public static FragmentCheckstandNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the result is cast to this
        // type.
        return (FragmentCheckstandNewLayoutBinding)bind(component, view, R.layout.fragment_checkstand_new_layout);
    }
}
