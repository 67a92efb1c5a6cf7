/*
 * Creates the member center binding from an inflated tree and keeps the included VIP description
 * binding in step with it. mapBindings fills seven slots, the root at 0, the views found by id at
 * 1 to 5 and the include at 6, and the private constructor casts them into the base class fields.
 * invalidateAll and executeBindings set and clear one dirty flag and pass the same step on to the
 * included binding, whose pending work also counts in hasPendingBindings.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMemberCenterTwoBindingImpl extends FragmentMemberCenterTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root, slot 0, and takes the last slot, 6, after the five id
        // views.
        sIncludes.setIncludes(0,
            new String[] {"layout_vip_desc_use_logic"},
            new int[] {6},
            new int[] {R.layout.layout_vip_desc_use_logic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkStandEntry, 1);
        sViewsWithIds.put(R.id.productList, 2);
        sViewsWithIds.put(R.id.statusBarGuideline, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        // toolbar_title is the resource id behind the toolbarTitle field.
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }

    /**
     * -1 keeps every bit dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberCenterTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMemberCenterTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (LayoutVipDescUseLogicBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Makes the VIP description binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.vipDescLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        vipDescLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipDescLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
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
        executeBindingsOn(vipDescLayout);
    }
}
