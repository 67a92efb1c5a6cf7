/*
 * Declares the abstract binding for one backpack_list_item row. It holds five view references and
 * a bindable gift variable of type MallBackpackGiftInfo.BackpackGiftInfo. The constructor stores
 * the views once, and the static factories inflate or bind the layout through inflateInternal or
 * bind with R.layout.backpack_list_item. The variable's setter is abstract: the concrete subclass
 * stores the value, and getGiftInfo reads it back from the shared mGiftInfo field.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belderia.pepper.proto.MallBackpackGiftInfo;
import com.jalberex.video.chat.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.videochat.video.R;

public abstract class BackpackListItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView iconSimple;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValidPeriod;

    @Bindable
    public MallBackpackGiftInfo.BackpackGiftInfo mGiftInfo;

    /**
     * The concrete subclass supplies views found by id; _localFieldCount is the number of
     * observables the base class tracks.
     */
    public BackpackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView iconSimple, ConstraintLayout linearLayout, FontTextView tvAmount, TextView tvTime, TextView tvValidPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSimple = iconSimple;
        this.linearLayout = linearLayout;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
        this.tvValidPeriod = tvValidPeriod;
    }

    /**
     * Binds an existing tree inflated from backpack_list_item, using the default component.
     */
    public static BackpackListItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackpackListItemBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (BackpackListItemBinding)bind(component, view, R.layout.backpack_list_item);
    }

    @NonNull
    public static BackpackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params. Adapters that have
        // a parent usually call inflateWithRoot with attachToRoot false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackpackListItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the tree detached but lets root shape its layout params.
        return inflateWithRootAndComponent(inflater, root, attachToRoot,
          DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BackpackListItemBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BackpackListItemBinding)inflateInternal(inflater, R.layout.backpack_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BackpackListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BackpackListItemBinding)inflateInternal(inflater, R.layout.backpack_list_item, null, false, component);
    }

    @Nullable
    public MallBackpackGiftInfo.BackpackGiftInfo getGiftInfo() {
        // Returns null until setGiftInfo or setVariable has stored a value.
        return mGiftInfo;
    }

    /**
     * BackpackListItemBindingImpl implements this by storing the argument in mGiftInfo.
     */
    public abstract void setGiftInfo(@Nullable MallBackpackGiftInfo.BackpackGiftInfo giftInfo);
}
