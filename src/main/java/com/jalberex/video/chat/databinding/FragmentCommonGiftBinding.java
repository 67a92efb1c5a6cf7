/*
 * Exposes the views of the fragment_common_gift layout as typed fields: two nested bindings for
 * its included layouts and two plain views. Callers get an instance from one of the static
 * factories. Each factory inflates or binds the layout through DataBindingUtil and returns the
 * concrete subclass registered for it.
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

public abstract class FragmentCommonGiftBinding extends ViewDataBinding {

    /**
     * Binding of the included gift panel layout. It is a child binding, so the parent binding's
     * execution also runs it.
     */
    @NonNull
    public final LayoutGiftPanelBinding giftPanel;

    @NonNull
    public final LayoutGiftDialogBottomBarLiveBinding bottomBar;

    @NonNull
    public final android.view.View closeView;

    @NonNull
    public final android.view.View giftLayout;

    /**
     * Subclasses pass in the views they have already located in the inflated tree. The fields are
     * final and are set only here.
     */
    protected FragmentCommonGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutGiftPanelBinding giftPanel, LayoutGiftDialogBottomBarLiveBinding bottomBar, android.view.View closeView, android.view.View giftLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPanel = giftPanel;
        this.bottomBar = bottomBar;
        this.closeView = closeView;
        this.giftLayout = giftLayout;
    }

    @NonNull
    public static FragmentCommonGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_common_gift, root, attachToRoot);
    }

    @NonNull
    public static FragmentCommonGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_common_gift, null, false);
    }

    /**
     * Binds a view already inflated from this layout, rather than inflating a new tree.
     */
    public static FragmentCommonGiftBinding bind(@NonNull View view) {
        return ((FragmentCommonGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_common_gift));
    }
}
