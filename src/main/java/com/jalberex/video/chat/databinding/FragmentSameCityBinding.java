/*
 * Gives typed access to the emptyTv text view and the recycler view of fragment_same_city, and
 * builds or attaches the binding through DataBindingUtil. The subclass finds both views in the
 * inflated tree and passes them to the constructor.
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

public abstract class FragmentSameCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Both views are final and set once, from what the subclass found in the view tree.
     */
    protected FragmentSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyTv, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTv = emptyTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, but root still supplies the layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_same_city, root, attachToRoot);
    }

    @NonNull
    public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_same_city, null, false);
    }

    public static FragmentSameCityBinding bind(@NonNull View view) {
        // The cast relies on the view coming from fragment_same_city.
        return ((FragmentSameCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_same_city));
    }
}
