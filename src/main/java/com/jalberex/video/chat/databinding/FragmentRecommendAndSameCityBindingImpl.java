/*
 * Concrete binding for the recommend and same-city layout. It maps four id'd views into slots 1 to
 * 4, with the root in slot 0, and gives them to the parent. It tracks one dirty flag, and because
 * the layout has no variables or expressions, each bind pass only resets that flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRecommendAndSameCityBindingImpl extends FragmentRecommendAndSameCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to the slots the private constructor casts: 1 rank entry, 2 status bar
        // space, 3 tab layout, 4 view pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankEntry, 1);
        sViewsWithIds.put(R.id.statusBarSpace, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    /**
     * Starts with all bits set so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecommendAndSameCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendAndSameCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, followed by the four views cast in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.jalberex.video.chat.widget.viewpager.NoScrollViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so that hasPendingBindings and executeBindings read a consistent
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all the bind pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
