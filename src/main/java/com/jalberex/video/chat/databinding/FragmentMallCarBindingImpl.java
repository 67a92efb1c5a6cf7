/*
 * Builds the fragment_mall_car binding with one nested LayoutListEmptyBinding and forwards
 * invalidation, pending checks and rebinds to that child. mapBindings puts the root in slot 0, the
 * included layout's binding in slot 1 and the three id views in slots 2 to 4. invalidateAll marks
 * both bindings dirty, hasPendingBindings is true if either is, and executeBindings clears its own
 * flag and then runs the child's bindings.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMallCarBindingImpl extends FragmentMallCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 says the root view holds the include; layout_list_empty is bound into slot 1,
        // which is why the id views start at slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_list_empty"},
            new int[] {1},
            new int[] {R.layout.layout_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMallCar, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.tvCarBtn, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentMallCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMallCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutListEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registers emptyView as a child of this binding, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise a full invalidate would leave nothing pending in
        // it for executeBindingsOn.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the parent pending even when the parent's own flags are
        // clear.
        if (emptyView.hasPendingBindings()) {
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
        // Lets the child apply its own bindings within this pass, after the parent's flags have
        // been cleared.
        executeBindingsOn(emptyView);
    }
}
