/*
 * Turns an inflated fragment_match_record tree into its binding and keeps the included toolbar
 * binding in step. mapBindings fills seven slots: slot 0 is the root, slot 1 the toolbar include
 * and slots 2 to 6 the views found by id, which the private constructor casts into the base class
 * fields. A single dirty flag tracks pending work; invalidateAll sets it and invalidates the
 * toolbar, executeBindings clears it and runs the toolbar's bindings, and hasPendingBindings
 * reports work in either one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMatchRecordBindingImpl extends FragmentMatchRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMatched, 2);
        sViewsWithIds.put(R.id.btnMiss, 3);
        sViewsWithIds.put(R.id.recordPage, 4);
        sViewsWithIds.put(R.id.statusBarGuideline, 5);
        // tab_layout is the resource id behind the tabLayout field, so the field name and the id
        // differ.
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMatchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.jalberex.video.chat.widget.tablayout.DslTabLayout) bindings[6]
            , (CommonToolbarLayoutBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is rejected.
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
        // Only the included toolbar has bindings to run.
        executeBindingsOn(titleContainer);
    }
}
