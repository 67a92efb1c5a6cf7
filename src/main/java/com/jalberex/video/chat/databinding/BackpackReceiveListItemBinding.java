/*
 * Backs each backpack_receive_list_item row with a bindable BackPackGiftRes.GiftInfo variable.
 * Unlike the plain backpack row, its amount, time and validity views are all FontTextView. The
 * constructor stores views handed in by the concrete subclass. The static factories inflate or
 * bind the layout via inflateInternal or bind with R.layout.backpack_receive_list_item, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setGiftInfo, and getGiftInfo reads the same mGiftInfo field.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes.GiftInfo;
import com.jalberex.video.chat.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.videochat.video.R;

/**
 * Binds one backpack_receive_list_item row, with a GiftInfo variable and five final view
 * fields.
 */
public abstract class BackpackReceiveListItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView iconSimple;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvTime;

    @NonNull
    public final FontTextView tvValidPeriod;

    @Bindable
    public GiftInfo mGiftInfo;

    /**
     * In this layout linearLayout is the root view itself, so the subclass passes the root's slot
     * for it.
     */
    public BackpackReceiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView iconSimple, ConstraintLayout linearLayout, FontTextView tvAmount, FontTextView tvTime, FontTextView tvValidPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSimple = iconSimple;
        this.linearLayout = linearLayout;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
        this.tvValidPeriod = tvValidPeriod;
    }

    /**
     * Attaches to a tree already inflated from backpack_receive_list_item, using the default
     * component.
     */
    public static BackpackReceiveListItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackpackReceiveListItemBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (BackpackReceiveListItemBinding)bind(component, view, R.layout.backpack_receive_list_item);
    }

    @NonNull
    public static BackpackReceiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the row root gets no layout params from a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackpackReceiveListItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the new tree is
        // added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot,
          DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BackpackReceiveListItemBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BackpackReceiveListItemBinding)inflateInternal(inflater, R.layout.backpack_receive_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BackpackReceiveListItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BackpackReceiveListItemBinding)inflateInternal(inflater, R.layout.backpack_receive_list_item, null, false, component);
    }

    @Nullable
    public GiftInfo getGiftInfo() {
        // Null until a gift is set through setGiftInfo or setVariable.
        return mGiftInfo;
    }

    /**
     * The concrete subclass implements this by assigning mGiftInfo.
     */
    public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);
}
