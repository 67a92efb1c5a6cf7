/*
 * Declares the typed view holder for the interest-choosing registration screen. It holds a bottom
 * bar and a title as included bindings plus a recycler view for the interest list, all set once in
 * the constructor. The static methods either inflate this layout through DataBindingUtil or wrap a
 * view already inflated from it. The Impl subclass resolves the views.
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

public abstract class FragmentRegisterChooseInterestBinding extends ViewDataBinding {

    /**
     * Bottom navigation area, exposed as its own child binding.
     */
    @NonNull
    public final LayoutRegisterBottomBarBinding layoutBottom;

    @NonNull
    public final LayoutRegisterTitleBinding layoutTitle;

    /**
     * List view for the interests; no adapter is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInterest;

    /**
     * Stores the resolved views; nothing is validated at this point.
     */
    protected FragmentRegisterChooseInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRegisterBottomBarBinding layoutBottom, LayoutRegisterTitleBinding layoutTitle, androidx.recyclerview.widget.RecyclerView rvInterest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutTitle = layoutTitle;
        this.rvInterest = rvInterest;
    }

    /**
     * When root is non-null its layout params are applied, and attachToRoot decides whether the
     * tree is added to it.
     */
    @NonNull
    public static FragmentRegisterChooseInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_choose_interest, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the root view later.
     */
    @NonNull
    public static FragmentRegisterChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_choose_interest, null, false);
    }

    /**
     * Wraps an existing view using the default component; the cast depends on the view coming from
     * this layout.
     */
    public static FragmentRegisterChooseInterestBinding bind(@NonNull View view) {
        return ((FragmentRegisterChooseInterestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_choose_interest));
    }
}
