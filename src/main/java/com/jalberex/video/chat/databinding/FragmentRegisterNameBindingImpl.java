/*
 * Binds the name registration layout by mapping its view tree into five slots. The bottom bar and
 * title includes become child bindings, and the name field and random-name view become plain
 * fields. There are no variables or observed fields, so a pass only clears the dirty flag and runs
 * both child bindings. Invalidation and pending checks cascade to them.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRegisterNameBindingImpl extends FragmentRegisterNameBinding {

    /**
     * Five slots: the root at 0, the bottom bar at 1, the title at 2, the name field at 3, and the
     * random-name view at 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow array position: the bottom bar goes to 1 and the title to 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_register_bottom_bar", "layout_register_title"},
            new int[] {1, 2},
            new int[] {R.layout.layout_register_bottom_bar, R.layout.layout_register_title});
        // The id-mapped views land at 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.randomNameButton, 4);
    }

    /**
     * Fully set at start, so the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads out of order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are not sequential here: the arguments take 1, 3, 4 and then 2, because the
        // title is the base constructor's last parameter. Reordering them would put the wrong
        // object in a field or fail the cast.
        super(bindingComponent, root, 2
            , (LayoutRegisterBottomBarBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (LayoutRegisterTitleBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Contained includes follow this binding's lifecycle owner. The root's layout tag was
        // cleared just above after mapping.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root so a lookup by view returns it.
        setRootTag(root);
        // Dirties everything and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag is locked; the children are invalidated and a rebind is requested
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        bottomBar.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True at the first of own flag, bottom bar or title that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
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
        // Clears the flag, then runs the bottom bar before the title.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
        executeBindingsOn(titleLayout);
    }
}
