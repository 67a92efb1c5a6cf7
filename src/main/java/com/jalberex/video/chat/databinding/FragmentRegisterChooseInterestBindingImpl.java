/*
 * Binds the interest-choosing registration layout by walking its tree into four slots. The bottom
 * bar and title includes become child bindings, and the recycler view a plain field. No variables
 * or observed fields exist, so a pass only clears the dirty flag and runs the two child bindings.
 * Invalidation and pending checks reach the children too.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRegisterChooseInterestBindingImpl extends FragmentRegisterChooseInterestBinding {

    /**
     * Four slots: the root at 0, the bottom bar at 1, the title at 2, and the recycler view at 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes under the root are paired by position: the bottom bar goes to slot 1 and the
        // title to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_register_bottom_bar", "layout_register_title"},
            new int[] {1, 2},
            new int[] {R.layout.layout_register_bottom_bar, R.layout.layout_register_title});
        // The recycler view is the only view looked up by id, landing in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvInterest, 3);
    }

    /**
     * Starts fully set so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterChooseInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-entry slot array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterChooseInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 equals the two includes; the arguments follow the base constructor's
        // order: bottom bar, title, list.
        super(bindingComponent, root, 2
            , (LayoutRegisterBottomBarBinding) bindings[1]
            , (LayoutRegisterTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Contained includes follow this binding's lifecycle owner. The root's layout tag was
        // cleared above after mapping.
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutTitle);
        // Tags the root with this binding so a lookup by view can find it.
        setRootTag(root);
        // Dirties everything and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag; children are invalidated after it is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutBottom.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include still has work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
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
        // Resets the flag, then runs the bottom bar before the title.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBottom);
        executeBindingsOn(layoutTitle);
    }
}
