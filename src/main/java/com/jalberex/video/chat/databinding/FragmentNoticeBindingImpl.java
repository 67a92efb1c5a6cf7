/*
 * Binds one variable, the adapter, to recyclerView using two dirty bits: 0x1 marks a changed
 * adapter and 0x2 marks a full refresh. A setter sets its bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then applies the adapter if either
 * bit was set.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentNoticeBindingImpl extends FragmentNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings: the RecyclerView goes into bindings[1] and the TextView
        // into bindings[2]. Slot 0 holds the root, which is why the array size is 3.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.txtInfoEmptyMessage, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 overwrites any earlier flags. Because executeBindings tests 0x3, the adapter is
            // reapplied even if setAdapter never ran, which puts a null adapter on the list.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            // A value that is not a ListCommonAdapter fails this cast with ClassCastException. The
            // generic arguments are not checked at runtime.
            setAdapter((com.jalberex.video.chat.base.ListCommonAdapter<FragmentNoticeItemBinding, Object>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter<FragmentNoticeItemBinding, Object> adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Using OR keeps a pending 0x2. For example, flags of 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass sets the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalberex.video.chat.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a setAdapter call made
            // during the pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalberex.video.chat.base.ListCommonAdapter<FragmentNoticeItemBinding, Object> adapter = mAdapter;
            recyclerView.setAdapter(adapter);
        }
    }
}
