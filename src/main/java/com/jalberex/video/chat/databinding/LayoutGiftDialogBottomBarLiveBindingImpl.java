/*
 * Concrete binding for the live gift dialog bottom bar that also owns a nested binding for an
 * included send-button layout. The include table tells mapBindings to build that child binding in
 * slot 1, and four plain views fill slots 2 to 5. This binding forwards invalidation, pending
 * checks and execution to the child, so the whole bar refreshes as one unit.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class LayoutGiftDialogBottomBarLiveBindingImpl extends LayoutGiftDialogBottomBarLiveBinding {

    /**
     * Sized 6 to match the bindings array: slot 0 for the root, slot 1 for the include and slots 2
     * to 5 for the mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The entry for the root at index 0 binds the include tagged layout_multi_send_gift_button
        // into slot 1 as its own binding.
        sIncludes.setIncludes(0,
            new String[] {"layout_multi_send_gift_button"},
            new int[] {1},
            new int[] {R.layout.layout_multi_send_gift_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diamondText, 2);
        sViewsWithIds.put(R.id.discountText, 3);
        sViewsWithIds.put(R.id.rechargeBubble, 4);
        sViewsWithIds.put(R.id.rechargeIcon, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutGiftDialogBottomBarLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutGiftDialogBottomBarLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutMultiSendGiftButtonBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Links the child to this binding, so a rebind the child requests goes through this
        // binding.
        setContainedBinding(this.sendGiftLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child before scheduling, so the next pass rebinds both.
        sendGiftLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the nested binding has work, even if this binding's own
        // flag is clear.
        if (sendGiftLayout.hasPendingBindings()) {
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
        // Runs the child's pending bindings after clearing this flag, so the included layout is
        // bound in the same pass.
        executeBindingsOn(sendGiftLayout);
    }
}
