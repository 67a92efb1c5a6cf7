/*
 * Gives typed access to the five views of the fragment_diamond_center layout. Callers get an
 * instance only through the static inflate or bind factories, which hand the layout id to
 * DataBindingUtil. The concrete subclass fills every public final field once, from its
 * constructor.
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

public abstract class FragmentDiamondCenterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackageList;

    @NonNull
    public final android.view.View stateBarView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Called only by subclasses, which pass views already found in the inflated tree;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentDiamondCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPackageList, android.view.View stateBarView, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvBalance, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPackageList = rvPackageList;
        this.stateBarView = stateBarView;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentDiamondCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_center, root, attachToRoot);
    }

    @NonNull
    public static FragmentDiamondCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; use the three-argument overload when a parent is known.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_center, null, false);
    }

    public static FragmentDiamondCenterBinding bind(@NonNull View view) {
        // The view must be the root of this layout; the result of the inherited bind call is cast
        // to this type.
        return ((FragmentDiamondCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_diamond_center));
    }
}
