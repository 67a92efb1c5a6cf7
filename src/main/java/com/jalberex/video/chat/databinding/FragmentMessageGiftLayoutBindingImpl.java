/*
 * Implements the gift layout binding, which has no variables of its own. It maps the root and both
 * included layouts into a three-slot array and registers the nested bindings as contained. It then
 * forwards invalidation, pending checks and binding passes to them. mDirtyFlags is read and
 * written under the instance lock in each method here that touches it.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMessageGiftLayoutBindingImpl extends FragmentMessageGiftLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_gift_bottom_chat and layout_gift_panel, whose bindings
        // go into slots 1 and 2. The size of 3 above and the 3 passed to mapBindings cover exactly
        // these slots.
        sIncludes.setIncludes(0,
            new String[] {"layout_gift_bottom_chat", "layout_gift_panel"},
            new int[] {1, 2},
            new int[] {R.layout.layout_gift_bottom_chat, R.layout.layout_gift_panel});
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1, so the
     * binding reads as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageGiftLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMessageGiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LayoutGiftBottomChatBinding) bindings[1]
            , (LayoutGiftPanelBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Marks both nested bindings as contained by this one, so their rebind requests are routed
        // through the outer binding.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.giftPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children as well makes a full refresh rerun their bindings in the next
        // pass too.
        bottomBar.invalidateAll();
        giftPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer layout counts as pending while either included layout still has work.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (giftPanel.hasPendingBindings()) {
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
        // Runs the pending work of each included binding in the same pass, starting with the
        // bottom bar.
        executeBindingsOn(bottomBar);
        executeBindingsOn(giftPanel);
    }
}
