/*
 * Concrete binding for the backpack fragment layout. It walks the inflated view tree once and
 * hands the found views, plus the binding of an included toolbar layout, to the superclass. After
 * that it keeps only a dirty flag. There are no layout variables, so each rebind applies nothing
 * to this layout's own views and only forwards execution to the nested binding.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentBackpackBindingImpl extends FragmentBackpackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include inside the view at index 0: the include tagged
        // common_toolbar_layout gets its own binding, stored at index 2 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots of the bindings array: R.id.a at 1 and R.id.c at 3,
        // with slot 2 taken by the include.
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.c, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentBackpackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover slot 0 for the root plus the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBackpackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (CommonToolbarLayoutBinding) bindings[2]
            , (android.view.View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registering b as a contained binding ties it to this binding, so it is rebound as part
        // of this binding's passes.
        setContainedBinding(this.b);
        // Storing this binding in the root's tag lets DataBindingUtil.getBinding find it from the
        // view.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so a caller waiting for bindings to
        // settle waits for the include too.
        if (b.hasPendingBindings()) {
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
        // The flag is cleared before the nested binding runs; the include is the only thing this
        // layout has to rebind.
        executeBindingsOn(b);
    }
}
