/*
 * Exposes the single RecyclerView of the fragment_edit_interest layout and offers three ways to
 * get a binding: inflate the layout under an optional parent, inflate it detached, or bind a view
 * tree already inflated from it. Each route goes through DataBindingUtil, which creates the
 * concrete subclass, so callers hold only this abstract type.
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

public abstract class FragmentEditInterestBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view tree and final, so it keeps pointing at the view
     * found at binding time.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentEditInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_interest, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_interest, null, false);
    }

    public static FragmentEditInterestBinding bind(@NonNull View view) {
        return ((FragmentEditInterestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_interest));
    }
}
