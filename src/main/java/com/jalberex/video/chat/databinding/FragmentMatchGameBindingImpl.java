/*
 * Builds the fragment_match_game binding from three included layouts and forwards every lifecycle
 * step to them. mapBindings places each include's binding in the slot named by setIncludes, and
 * the private constructor reads the slots in the order the base constructor expects.
 * invalidateAll, hasPendingBindings and executeBindings each visit the children in the same order:
 * pre-match, end state, then match play.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMatchGameBindingImpl extends FragmentMatchGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot array pairs by position with the names: layout_match_play_b goes to slot 3,
        // layout_pre_match to 1 and layout_match_state_end to 2. The constructor must cast those
        // same slots, for example slot 2 to LayoutMatchStateEndBinding, or the cast fails.
        sIncludes.setIncludes(0,
            new String[] {"layout_match_play_b", "layout_pre_match", "layout_match_state_end"},
            new int[] {3, 1, 2},
            new int[] {R.layout.layout_match_play_b, R.layout.layout_pre_match, R.layout.layout_match_state_end});
        // No view ids are bound directly, so the table stays empty and the array size of 4 is the
        // root plus three includes.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public FragmentMatchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMatchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LayoutMatchStateEndBinding) bindings[2]
            , (LayoutMatchPlayBBinding) bindings[3]
            , (LayoutPreMatchBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // All three children are registered before invalidateAll runs, so their rebind requests go
        // through this binding from the start.
        setContainedBinding(this.preMatchLayout);
        setContainedBinding(this.endLayout);
        setContainedBinding(this.matchPlayLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        preMatchLayout.invalidateAll();
        endLayout.invalidateAll();
        matchPlayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work; any one of them keeps the whole binding
        // pending.
        if (preMatchLayout.hasPendingBindings() || endLayout.hasPendingBindings() || matchPlayLayout.hasPendingBindings()) {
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
        // Children run after this binding clears its own flags, in the same order invalidateAll
        // used.
        executeBindingsOn(preMatchLayout);
        executeBindingsOn(endLayout);
        executeBindingsOn(matchPlayLayout);
    }
}
