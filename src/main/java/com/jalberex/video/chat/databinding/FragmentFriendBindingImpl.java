/*
 * Binds the friend layout, whose only mapped content is an included common recycler-view layout
 * held as the child binding inward. Each rebind step is forwarded to that child: invalidateAll
 * also invalidates it, hasPendingBindings also asks it, and executeBindings runs its pending work
 * after clearing this binding's own flag. The layout declares no variables, so setVariable and
 * onFieldChange always return false.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentFriendBindingImpl extends FragmentFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside view 0, the root, and is stored at slot 1 of the bindings array,
        // built from the common_recyclerview_layout resource.
        sIncludes.setIncludes(0,
            new String[] {"common_recyclerview_layout"},
            new int[] {1},
            new int[] {R.layout.common_recyclerview_layout});
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public FragmentFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root at slot 0 plus the included binding at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonRecyclerviewLayoutBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Registers inward as contained in this binding, so its pending work is run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.inward);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        inward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inward.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inward);
    }
}
