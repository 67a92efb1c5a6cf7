/*
 * Typed handle on the fragment_interest_tag layout that exposes its next button, the included
 * toolbar's own binding and the interest list, each set once in the constructor. Callers get it
 * through inflate or bind, which pass the layout id to DataBindingUtil, and the concrete subclass
 * fills the fields from the views it located.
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

public abstract class FragmentInterestTagBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnNext;

    @NonNull
    public final CommonToolbarLayoutBinding includeToolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInterest;

    /**
     * Takes views already found in the inflated tree; _localFieldCount is forwarded so the base
     * class can reserve that many observed-field slots.
     */
    protected FragmentInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnNext, CommonToolbarLayoutBinding includeToolbar, androidx.recyclerview.widget.RecyclerView rvInterest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.includeToolbar = includeToolbar;
        this.rvInterest = rvInterest;
    }

    @NonNull
    public static FragmentInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_interest_tag, root, attachToRoot);
    }

    @NonNull
    public static FragmentInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_interest_tag, null, false);
    }

    /**
     * Binds a view already inflated from fragment_interest_tag, using the default binding
     * component, instead of inflating a new tree.
     */
    public static FragmentInterestTagBinding bind(@NonNull View view) {
        return ((FragmentInterestTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_interest_tag));
    }
}
