/*
 * Concrete binding for dialog_match_rule that finds the root ConstraintLayout and ten id-bearing
 * views through mapBindings and hands them to DialogMatchRuleBinding. It binds no values, so its
 * only state is a one-bit dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.jalberex.video.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videochat.video.R;

public class DialogMatchRuleBindingImpl extends DialogMatchRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10, slot 0 is the root, and the private constructor reads these same
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.titleLabel, 2);
        sViewsWithIds.put(R.id.ruleImg1, 3);
        sViewsWithIds.put(R.id.ruleLabel1, 4);
        sViewsWithIds.put(R.id.ruleImg2, 5);
        sViewsWithIds.put(R.id.ruleLabel2, 6);
        sViewsWithIds.put(R.id.ruleImg3, 7);
        sViewsWithIds.put(R.id.ruleLabel3, 8);
        sViewsWithIds.put(R.id.startBtn, 9);
        sViewsWithIds.put(R.id.spaceBottom, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMatchRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus the ten mapped ids, so any id added to sViewsWithIds needs this
        // count raised to keep a slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMatchRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. ruleImage1 to
        // ruleImage3 take slots 3, 5 and 7 and the labels take 4, 6 and 8, then spaceBottom in
        // slot 10 comes before startBtn in slot 9 and titleLabel in slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[6]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[8]
            , (android.widget.Space) bindings[10]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[9]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's lookup tag is cleared here, because the other ten views were found by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock the writers use, so hasPendingBindings on another thread
            // sees the reset.
            mDirtyFlags = 0;
        }
    }
}
