/*
 * Abstract binding for the fragment_show_live layout, which has no exposed child views and no
 * variables; inflate and bind return the concrete subclass that DataBindingUtil chooses for the
 * layout.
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

public abstract class FragmentShowLiveBinding extends ViewDataBinding {

    protected FragmentShowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentShowLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_show_live, root, attachToRoot);
    }

    /**
     * Passing a null parent and false leaves the inflated root detached, with no layout parameters
     * from a container.
     */
    @NonNull
    public static FragmentShowLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_show_live, null, false);
    }

    public static FragmentShowLiveBinding bind(@NonNull View view) {
        return ((FragmentShowLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_live));
    }
}
