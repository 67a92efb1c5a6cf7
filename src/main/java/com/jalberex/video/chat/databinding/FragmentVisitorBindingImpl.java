/*
 * Implements the visitor screen binding: it finds its three views by id, then on each pass gives
 * the stored adapter to the recycler view. mDirtyFlags holds two bits: setAdapter sets 0x1 and
 * invalidateAll sets 0x2. executeBindings reads and clears both under the lock, and reapplies the
 * adapter when either is set. setVariable sends the adapter variable id to setAdapter, so the
 * adapter can also be set through the generic variable call.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentVisitorBindingImpl extends FragmentVisitorBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views get indices 1 to 3, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInfoEmptyMessage, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * All bits are set at the start, so a pass is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so nothing is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with just the full-refresh bit. Any pending adapter bit is
            // dropped, but both bits trigger the same work, so nothing is skipped.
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
            // Only the raw ListCommonAdapter type is checked by this cast; its type arguments are
            // not.
            setAdapter((com.jalberex.video.chat.base.ListCommonAdapter<FragmentVisitorItemBinding, com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter<FragmentVisitorItemBinding, com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity> adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // OR-ing keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is scheduled.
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
            // Copying and clearing the flags under the lock means a set made during this pass
            // flags a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, flags of 0x2 after invalidateAll or 0x1 after
        // setAdapter both pass, and the adapter, even a null one, is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalberex.video.chat.base.ListCommonAdapter<FragmentVisitorItemBinding, com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity> adapter = mAdapter;
            recyclerView.setAdapter(adapter);
        }
    }
}
