/*
 * Concrete binding for the checkout layout. It maps 17 view slots, passes them to the parent in
 * its parameter order and tracks the included toolbar as a child binding. The layout declares no
 * variables, so a bind pass only clears the dirty flags and runs the toolbar's own bindings. The
 * flags still drive hasPendingBindings and the rebind requests.
 */
package com.jalberex.video.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.videochat.video.R;

public class FragmentCheckstandLayoutBindingImpl extends FragmentCheckstandLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds the include, and the toolbar binding goes to
        // slot 2. The NestedScrollView root is slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_layout});
        // Id-located views fill slots 3 to 16. Together with root, container and toolbar that
        // makes the 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView73, 3);
        sViewsWithIds.put(R.id.tvVipDueTime, 4);
        sViewsWithIds.put(R.id.tvBuyName, 5);
        sViewsWithIds.put(R.id.textView75, 6);
        sViewsWithIds.put(R.id.textView76, 7);
        sViewsWithIds.put(R.id.textView54, 8);
        sViewsWithIds.put(R.id.rvPackgeList, 9);
        sViewsWithIds.put(R.id.textView55, 10);
        sViewsWithIds.put(R.id.textView77, 11);
        sViewsWithIds.put(R.id.tvBuyPrice, 12);
        sViewsWithIds.put(R.id.tipsTv, 13);
        sViewsWithIds.put(R.id.btnBuy, 14);
        sViewsWithIds.put(R.id.tvMorePay, 15);
        sViewsWithIds.put(R.id.tvSubTips, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCheckstandLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCheckstandLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots don't follow parameter order: btnBuy at slot 14 comes first and rvPackgeList at
        // slot 9 second. Each cast must stay paired with its matching parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; toolbar changes set 0x1 instead.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also keeps this binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this returns true for any id and drops the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Field id 0 sets bit 0x1, and other ids are
                // ignored.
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
            // Nothing here depends on the flags, so they are cleared without being read; the
            // toolbar still runs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
