/*
 * Concrete binding for fragment_ranking. It maps four views into slots by id and has no variables
 * or observed fields. invalidateAll sets one dirty bit and requests a pass, and executeBindings
 * just clears that bit. setVariable and onFieldChange always return false.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4 in the same order the private constructor casts them. Slot 0 is
        // the root, so changing an index here without changing its cast breaks the types.
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.d, 3);
        sViewsWithIds.put(R.id.f, 4);
    }

    /**
     * Bit 0x1 is the only flag: set means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.jalberex.video.chat.widget.tablayout.DslTabLayout) bindings[3]
            , (android.view.View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks a pass as pending and schedules it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; there is nothing to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
