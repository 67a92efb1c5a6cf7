/*
 * Binds the birthday registration layout by walking the inflated view tree into six slots. It
 * exposes the title and bottom-bar includes as child bindings and the day, month and year wheel
 * views as fields, then schedules a first bind. The layout declares no variables and observes no
 * fields, so a bind pass only clears the dirty flag and runs the two child bindings. Invalidation
 * and pending checks cascade to the children the same way.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRegisterBirthdayBindingImpl extends FragmentRegisterBirthdayBinding {

    /**
     * Six slots: the root at 0, the two included layouts at 1 and 2, and the three wheel views at
     * 3 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit directly under the root at index 0. Each name pairs with the slot and
        // layout resource at the same array position, so the title lands in slot 1 and the bottom
        // bar in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_register_title", "layout_register_bottom_bar"},
            new int[] {1, 2},
            new int[] {R.layout.layout_register_title, R.layout.layout_register_bottom_bar});
        // Views found by id while mapping go into these slots; the day, month and year wheels fill
        // 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayWheelView, 3);
        sViewsWithIds.put(R.id.monthWheelView, 4);
        sViewsWithIds.put(R.id.yearWheelView, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array before the private constructor casts each entry to its
        // field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the base class's local field count, which here equals the number of included
        // bindings. The casts follow the base constructor's parameter order, not slot order: the
        // wheels come from 3, 4 and 5 with the bottom bar from 2 between them.
        super(bindingComponent, root, 2
            , (LayoutRegisterTitleBinding) bindings[1]
            , (com.jalberex.video.chat.widget.wheel.WheelView) bindings[3]
            , (LayoutRegisterBottomBarBinding) bindings[2]
            , (com.jalberex.video.chat.widget.wheel.WheelView) bindings[4]
            , (com.jalberex.video.chat.widget.wheel.WheelView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registering each include as contained lets it follow this binding's lifecycle owner. The
        // root's layout tag was cleared just above because mapping no longer needs it.
        setContainedBinding(this.clTitleContainer);
        setContainedBinding(this.layoutNavigation);
        // Stores this binding on the root view so a later lookup by view returns this instance.
        setRootTag(root);
        // Marks everything dirty and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is under the lock; the children are invalidated outside it before a
        // rebind is requested.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        clTitleContainer.invalidateAll();
        layoutNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding is dirty or either include has unexecuted bindings, checked in
        // that order and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitleContainer.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigation.hasPendingBindings()) {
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
        // Clears the flag first, then runs the included bindings so their views update in the same
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitleContainer);
        executeBindingsOn(layoutNavigation);
    }
}
