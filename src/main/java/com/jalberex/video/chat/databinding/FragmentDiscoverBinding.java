/*
 * Gives typed access to the fragment_discover layout: eight plain views, among them the cardList
 * RecyclerView, countryName, countryIcon, emptyTv and overlayView, plus two nested bindings for
 * the country selector and guide includes. Instances come only from the inflate and bind
 * factories, which pass this layout id to DataBindingUtil. The subclass supplies each field once
 * through the protected constructor.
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

public abstract class FragmentDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.view.View countryArrow;

    @NonNull
    public final android.widget.ImageView countryIcon;

    /**
     * A nested binding for the country selector include. Its views are reached through its own
     * fields, and the subclass invalidates and executes it along with this binding.
     */
    @NonNull
    public final LayoutDiscoverSelectorCountryBinding countryLayout;

    @NonNull
    public final android.widget.TextView countryName;

    @NonNull
    public final android.widget.TextView emptyTv;

    /**
     * A nested binding for the guide include, driven by the subclass in the same way as
     * countryLayout.
     */
    @NonNull
    public final LayoutDiscoverGuideBinding guildView;

    @NonNull
    public final android.widget.ImageView loadView;

    @NonNull
    public final android.view.View overlayView;

    /**
     * The nested bindings appear among the views in alphabetical field order, not in slot order;
     * the subclass's casts have to follow this parameter order.
     */
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView cardList, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View countryArrow, android.widget.ImageView countryIcon, LayoutDiscoverSelectorCountryBinding countryLayout, android.widget.TextView countryName, android.widget.TextView emptyTv, LayoutDiscoverGuideBinding guildView, android.widget.ImageView loadView, android.view.View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.container = container;
        this.countryArrow = countryArrow;
        this.countryIcon = countryIcon;
        this.countryLayout = countryLayout;
        this.countryName = countryName;
        this.emptyTv = emptyTv;
        this.guildView = guildView;
        this.loadView = loadView;
        this.overlayView = overlayView;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_discover, root, attachToRoot);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_discover, null, false);
    }

    public static FragmentDiscoverBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the result of the inherited bind call is cast to
        // this type.
        return ((FragmentDiscoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover));
    }
}
