/*
 * Concrete binding for fragment_pay_status. Two static tables tell mapBindings where each view
 * lands in a 12-slot array, and the constructor copies those slots into the parent's fields. The
 * dirty-flag methods report when a binding pass is owed. No view here has a binding expression, so
 * a pass only clears the flag and runs the included toolbar binding, which is invalidated and
 * checked together with this one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentPayStatusBindingImpl extends FragmentPayStatusBinding {

    /**
     * Slot 0 is the root; the common_toolbar_layout include inside it is bound into slot 1 as its
     * own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_layout});
        // Each view id maps to a slot from 2 to 11. For example, btnAction goes to slot 4, which
        // the constructor casts to TextView for the btnAction field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bindPhoneTip, 2);
        sViewsWithIds.put(R.id.bottomBackground, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.failTips, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
        sViewsWithIds.put(R.id.orderInfo, 7);
        sViewsWithIds.put(R.id.productLabel, 8);
        sViewsWithIds.put(R.id.serviceLink, 9);
        sViewsWithIds.put(R.id.tvProcess, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
    }

    /**
     * Only bit 0 is used. Starting at -1, with all bits set, makes hasPendingBindings true before
     * the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus the root at slot 0, and it must match the size given to
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (CommonToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is registered as a contained binding before invalidateAll runs, because
        // invalidateAll and executeBindings both reach into toolbarLayout.
        setContainedBinding(this.toolbarLayout);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well means a single invalidateAll schedules both layouts for
        // rebinding.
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
        // Pending work in the toolbar counts as pending here, so the pair stays dirty until both
        // have bound.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the entity variable id is accepted. Any other id returns false, which tells the
        // caller this layout does not declare it.
        if (com.jalberex.video.chat.BR.entity == variableId) {
            setEntity((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable java.lang.Object entity) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view changes
        // when the entity changes.
        this.mEntity = entity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this returns false for every change notice.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this layout's flag is cleared, the toolbar's pending bindings run in the same
        // pass.
        executeBindingsOn(toolbarLayout);
    }
}
