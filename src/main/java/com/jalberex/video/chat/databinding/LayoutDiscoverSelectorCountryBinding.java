/*
 * Typed access to the country selector layout. Three child views, one of them a RecyclerView, are
 * exposed as final fields that the generated subclass constructor sets once. Static inflate and
 * bind factories reach that subclass through DataBindingUtil.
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

public abstract class LayoutDiscoverSelectorCountryBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.widget.ImageView b;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countryList;

    /**
     * Receives child views that the subclass has already looked up. The fields never change
     * afterward, so they stay valid for the life of the binding.
     */
    protected LayoutDiscoverSelectorCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.widget.ImageView b, androidx.recyclerview.widget.RecyclerView countryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.countryList = countryList;
    }

    @NonNull
    public static LayoutDiscoverSelectorCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_discover_selector_country, root, attachToRoot);
    }

    @NonNull
    public static LayoutDiscoverSelectorCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the same layout with no parent, leaving the root detached.
        return DataBindingUtil.inflate(inflater, R.layout.layout_discover_selector_country, null, false);
    }

    public static LayoutDiscoverSelectorCountryBinding bind(@NonNull View view) {
        return ((LayoutDiscoverSelectorCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_discover_selector_country));
    }
}
