/*
 * Concrete binding for the gift layout. At class load it records which slots of the bindings array
 * hold the two included layouts (1 and 2) and the two id-marked views (3 and 4). The public
 * constructor then has mapBindings walk the view tree into a five-slot array and hands those slots
 * to the parent. The instance tracks a single dirty bit, and both invalidating and executing also
 * reach the two child bindings, so the whole tree rebinds together.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentCommonGiftBindingImpl extends FragmentCommonGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit under the root, slot 0. Names, slots and layout ids are matched by
        // position across the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"layout_gift_panel", "layout_gift_dialog_bottom_bar_live"},
            new int[] {1, 2},
            new int[] {R.layout.layout_gift_panel, R.layout.layout_gift_dialog_bottom_bar_live});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeView, 3);
        sViewsWithIds.put(R.id.giftLayout, 4);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCommonGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutGiftPanelBinding) bindings[1]
            , (LayoutGiftDialogBottomBarLiveBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Marks both included bindings as contained in this one, so a rebind they request goes
        // through this binding.
        setContainedBinding(this.giftPanel);
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh here also refreshes both included
        // layouts.
        giftPanel.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftPanel.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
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
        executeBindingsOn(giftPanel);
        executeBindingsOn(bottomBar);
    }
}
