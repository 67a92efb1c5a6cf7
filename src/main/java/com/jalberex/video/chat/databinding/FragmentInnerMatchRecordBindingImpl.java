/*
 * Concrete binding for the match-record layout. The static block registers the included empty
 * layout at slot 1 and recyclerView at slot 2. mapBindings then fills a three-slot array, which
 * the constructor hands to the base class before registering the include as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each handle their own flag first and then
 * forward to emptyView, so the include is invalidated, checked and executed together with its
 * parent.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentInnerMatchRecordBindingImpl extends FragmentInnerMatchRecordBinding {

    /**
     * Sized 3 to match the slot count given to mapBindings, one entry per slot including the root
     * at 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include hangs off the view at index 0 (the root), is tagged
        // layout_person_list_empty, goes into slot 1, and is inflated from
        // layout_person_list_empty.
        sIncludes.setIncludes(0,
            new String[] {"layout_person_list_empty"},
            new int[] {1},
            new int[] {R.layout.layout_person_list_empty});
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView needs an id entry; the include's slot comes from the table above.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentInnerMatchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInnerMatchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutPersonListEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Links emptyView to this binding, so rebind requests raised by the include are forwarded
        // here instead of being scheduled on their own.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated before requestRebind, so the single pass that follows also
        // reruns its bindings.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here even when this binding's own
        // flags are clear.
        if (emptyView.hasPendingBindings()) {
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
        // Own flags are cleared first, then the include's bindings run in the same pass.
        executeBindingsOn(emptyView);
    }
}
