/*
 * Wires one View.OnClickListener to the exit, follow and other-lives buttons through the dirty
 * mask. Bit 0x1 marks a changed clickHandler, bit 0x2 marks a full invalidation, and
 * executeBindings applies the listener when either is set. The constructor maps seven slots, the
 * root plus six views, then invalidateAll sets 0x2 so the first execution installs the current
 * listener, which is null until setClickHandler is called.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

/**
 * Binds clickHandler as the click listener of btnFollow, btnToOther and btnExit.
 */
public class FragmentLiveOverFragmentBindingImpl extends FragmentLiveOverFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_content uses an underscore id but still lands in slot 5, which becomes the tvContent
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnExit, 1);
        sViewsWithIds.put(R.id.btnFollow, 2);
        sViewsWithIds.put(R.id.btnToOther, 3);
        sViewsWithIds.put(R.id.sdvBg, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentLiveOverFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLiveOverFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, separate from the clickHandler bit, so a full refresh is
            // distinguishable from a single variable change.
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
        // Returns false for all ids, so clickHandler can be set only through setClickHandler.
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // Stored before the flag is raised, so executeBindings, which reads mClickHandler after
        // clearing the mask, sees the new value.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll; for example 0x2 becomes 0x3 and both
            // causes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClickHandler racing with this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;
        // Mask 0x3 covers both bits; a null clickHandler removes the listeners from all three
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            btnExit.setOnClickListener(clickHandler);
            btnFollow.setOnClickListener(clickHandler);
            btnToOther.setOnClickListener(clickHandler);
        }
    }
}
