/*
 * Typed access to fragment_qa_message_layout, which exposes a plain View named btnClose and a
 * RecyclerView, with no bindable variables. The views are stored once in the constructor, and the
 * factories pass the layout id to DataBindingUtil to obtain the concrete binding.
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

public abstract class FragmentQaMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The views are already located by the subclass; they are only stored here.
     */
    protected FragmentQaMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentQaMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qa_message_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentQaMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qa_message_layout, null, false);
    }

    /**
     * Expects a view inflated from this layout; the cast relies on it.
     */
    public static FragmentQaMessageLayoutBinding bind(@NonNull View view) {
        return ((FragmentQaMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_message_layout));
    }
}
