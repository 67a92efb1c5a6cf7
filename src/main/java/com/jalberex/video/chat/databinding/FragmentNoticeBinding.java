/*
 * Describes the fragment_notice view tree: a RecyclerView and a TextView, both reachable as
 * fields, plus one bound variable, a ListCommonAdapter whose rows are FragmentNoticeItemBinding
 * instances. setAdapter is abstract. FragmentNoticeBindingImpl stores the adapter and passes it to
 * recyclerView on the next binding pass. Setting the adapter through the binding rather than on
 * the RecyclerView keeps getAdapter and the list in step.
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

public abstract class FragmentNoticeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    /**
     * The type parameters tie the list to FragmentNoticeItemBinding rows with untyped item data.
     * The value is null until setAdapter runs, and a null adapter is passed through to the
     * RecyclerView as it is.
     */
    @Nullable
    protected com.jalberex.video.chat.base.ListCommonAdapter<FragmentNoticeItemBinding, Object> mAdapter;

    protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    public abstract void setAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter<FragmentNoticeItemBinding, Object> adapter);

    @Nullable
    public com.jalberex.video.chat.base.ListCommonAdapter<FragmentNoticeItemBinding, Object> getAdapter() {
        return mAdapter;
    }

    /**
     * attachToRoot takes effect only when root is non-null, as with LayoutInflater.
     */
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice, root, attachToRoot);
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice, null, false);
    }

    public static FragmentNoticeBinding bind(@NonNull View view) {
        return ((FragmentNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notice));
    }
}
