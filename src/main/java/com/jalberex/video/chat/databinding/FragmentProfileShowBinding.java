/*
 * Typed access to the fragment_profile_show layout, which exposes one RecyclerView and no bindable
 * variables. The class only stores that view and offers the inflate and bind entry points, each of
 * which hands the layout id to DataBindingUtil.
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

public abstract class FragmentProfileShowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Takes the list view the subclass has already located; no data is bound.
     */
    protected FragmentProfileShowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentProfileShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_show, root, attachToRoot);
    }

    @NonNull
    public static FragmentProfileShowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_show, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static FragmentProfileShowBinding bind(@NonNull View view) {
        return ((FragmentProfileShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_show));
    }
}
