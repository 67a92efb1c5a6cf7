/*
 * Base binding type for the fragment_change_environment_layout layout; it has no view fields or
 * variables and only offers typed inflate and bind helpers over DataBindingUtil.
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

public abstract class FragmentChangeEnvironmentLayoutBinding extends ViewDataBinding {

    protected FragmentChangeEnvironmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is passed through; the concrete subclass gives 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentChangeEnvironmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_environment_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentChangeEnvironmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add the root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_environment_layout, null, false);
    }

    public static FragmentChangeEnvironmentLayoutBinding bind(@NonNull View view) {
        // Binds a view that was inflated from this same layout.
        return ((FragmentChangeEnvironmentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_environment_layout));
    }
}
