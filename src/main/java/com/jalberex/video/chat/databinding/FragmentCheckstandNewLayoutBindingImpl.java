/*
 * Concrete binding for the newer checkout layout. It maps 15 slots, hands typed views to the
 * parent and makes the included toolbar a child binding. Because the layout has no variables, each
 * bind pass clears the dirty flags and runs only the toolbar's pass. The flags, guarded by the
 * instance lock, report pending work.
 */
package com.jalberex.video.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.videochat.video.R;

public class FragmentCheckstandNewLayoutBindingImpl extends FragmentCheckstandNewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0 and the inner ConstraintLayout is slot 1, which holds the include. The
        // toolbar binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_layout});
        // Slots 3 to 14 come from the ids below, one per id, for 15 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView73, 3);
        sViewsWithIds.put(R.id.tvVipDueTime, 4);
        sViewsWithIds.put(R.id.tvBuyName, 5);
        sViewsWithIds.put(R.id.textView75, 6);
        sViewsWithIds.put(R.id.textView76, 7);
        sViewsWithIds.put(R.id.tvBuyPrice, 8);
        sViewsWithIds.put(R.id.textView77, 9);
        sViewsWithIds.put(R.id.textView54, 10);
        sViewsWithIds.put(R.id.rvPackgeList, 11);
        sViewsWithIds.put(R.id.tipsTv, 12);
        sViewsWithIds.put(R.id.btnBuy, 13);
        sViewsWithIds.put(R.id.tvSubTips, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCheckstandNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCheckstandNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example btnBuy is
        // slot 13 and comes first. Each cast has to stay with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones start value and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything; 0x1 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending work here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout: every call returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled; a whole-object change, field id 0,
                // sets bit 0x1.
                return handleToolbarFieldChange((com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleToolbarFieldChange(com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock without being read, since no view in this layout
            // is bound to a variable.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
