/*
 * Binds the permission-check registration layout by mapping its view tree into five slots. The
 * camera row, microphone row and title are exposed as included bindings, and the skip text view as
 * a plain field. The layout has no variables or observed fields, so each pass clears the dirty
 * flag and runs the three child bindings in a fixed order. Invalidation and pending checks cascade
 * to the same three children.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRegisterCheckPermissionBindingImpl extends FragmentRegisterCheckPermissionBinding {

    /**
     * Five slots: the root at 0, the three included layouts at 1 to 3, and the skip view at 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The permission layout name appears twice so that two independent instances are mapped,
        // at slots 1 and 2, with the title at 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_register_permission", "layout_register_permission", "layout_register_title"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_register_permission, R.layout.layout_register_permission, R.layout.layout_register_title});
        // Only the skip view is found by id; it lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSkip, 4);
    }

    /**
     * All bits set at start, so the binding reads as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterCheckPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the slot array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterCheckPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three included bindings. The camera row takes slot 1 and
        // the mic row slot 2, so swapping these casts would swap the rows.
        super(bindingComponent, root, 3
            , (LayoutRegisterPermissionBinding) bindings[1]
            , (LayoutRegisterPermissionBinding) bindings[2]
            , (LayoutRegisterTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Each include is registered as contained so it follows this binding's lifecycle owner.
        // The root's layout tag was cleared above once mapping finished.
        setContainedBinding(this.cbItemCamera);
        setContainedBinding(this.cbItemMic);
        setContainedBinding(this.clTitleContainer);
        // Stores this binding on the root so a lookup by view returns this instance.
        setRootTag(root);
        // Marks all dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; the three children are invalidated outside it before a
        // rebind is requested.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        cbItemCamera.invalidateAll();
        cbItemMic.invalidateAll();
        clTitleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag, then the camera, mic and title bindings, returning true at the
        // first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cbItemCamera.hasPendingBindings()) {
            return true;
        }
        if (cbItemMic.hasPendingBindings()) {
            return true;
        }
        if (clTitleContainer.hasPendingBindings()) {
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
        // Clearing the flag before running the children keeps a new invalidation during the pass
        // from being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cbItemCamera);
        executeBindingsOn(cbItemMic);
        executeBindingsOn(clTitleContainer);
    }
}
