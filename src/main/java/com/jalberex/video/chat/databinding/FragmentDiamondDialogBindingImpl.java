/*
 * Concrete binding for the diamond dialog layout, which owns two included bindings besides its
 * plain views. mapBindings fills slots 1 and 2 with the includes described in sIncludes and slots
 * 3 to 6 with the views listed in sViewsWithIds. The constructor then registers both includes as
 * contained bindings. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding and on both children, so the tree is marked, queried and executed as one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentDiamondDialogBindingImpl extends FragmentDiamondDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares two includes under the root (slot 0), placed at slots 1 and 2. The three arrays
        // are parallel, so a new include needs an entry in each, and the IncludedLayouts size must
        // still cover every slot.
        sIncludes.setIncludes(0,
            new String[] {"layout_diamond_balance", "layout_diamond_balance_old"},
            new int[] {1, 2},
            new int[] {R.layout.layout_diamond_balance, R.layout.layout_diamond_balance_old});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.rvDiamond, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentDiamondDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDiamondDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 equals the number of included bindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (LayoutDiamondBalanceBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (LayoutDiamondBalanceOldBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Each child becomes a contained binding of this one, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.diamondBalanceLayout);
        setContainedBinding(this.rtlDiamondBalanceLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        diamondBalanceLayout.invalidateAll();
        rtlDiamondBalanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole dialog count as pending, even when this
        // binding's own flag is already 0.
        if (diamondBalanceLayout.hasPendingBindings()) {
            return true;
        }
        if (rtlDiamondBalanceLayout.hasPendingBindings()) {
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
        // Children are executed only after this binding's flag is cleared, first the
        // diamondBalanceLayout child and then the old-balance child.
        executeBindingsOn(diamondBalanceLayout);
        executeBindingsOn(rtlDiamondBalanceLayout);
    }
}
