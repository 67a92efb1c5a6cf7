/*
 * Gives typed access to the gift layout's emptyView and recyclerView, plus the static ways to
 * obtain the binding. inflate delegates to DataBindingUtil with fragment_gift, the one-argument
 * form inflating with no parent and no attachment, while bind wraps a view already inflated from
 * that layout. Both fields are final and set once in the protected constructor.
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

public abstract class FragmentGiftBinding extends ViewDataBinding {

    /**
     * Plain View type, so only View calls such as visibility changes are available without a cast.
     */
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gift, root, attachToRoot);
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gift, null, false);
    }

    public static FragmentGiftBinding bind(@NonNull View view) {
        return ((FragmentGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gift));
    }
}
