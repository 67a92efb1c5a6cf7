/*
 * Concrete binding for the edit info layout, which consists only of nine includes of the same
 * setting-item layout. mapBindings fills slot 0 with the root and slots 1 to 9 with the nested
 * bindings described in sIncludes. No plain view carries an id, so sViewsWithIds stays empty.
 * Every lifecycle call goes to all nine children in field order, so the whole screen is marked,
 * queried and executed as one unit.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentEditInfoBindingImpl extends FragmentEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All nine entries name the same layout and differ only in slot, and slot k feeds the k-th
        // constructor argument: aboutMeLayout gets slot 1 and weightLayout slot 9.
        // IncludedLayouts(10) covers these plus the root.
        sIncludes.setIncludes(0,
            new String[] {"layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item});
        // Empty, because every element below the root that needs a slot is an include.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public FragmentEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is the root plus nine includes and matches the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 equals the number of included bindings.
        super(bindingComponent, root, 9
            , (LayoutSettingItemBinding) bindings[1]
            , (LayoutSettingItemBinding) bindings[2]
            , (LayoutSettingItemBinding) bindings[3]
            , (LayoutSettingItemBinding) bindings[4]
            , (LayoutSettingItemBinding) bindings[5]
            , (LayoutSettingItemBinding) bindings[6]
            , (LayoutSettingItemBinding) bindings[7]
            , (LayoutSettingItemBinding) bindings[8]
            , (LayoutSettingItemBinding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Each child becomes a contained binding of this one, so a rebind the child requests is
        // routed through this parent; every include needs this call.
        setContainedBinding(this.aboutMeLayout);
        setContainedBinding(this.birthdayLayout);
        setContainedBinding(this.educationLayout);
        setContainedBinding(this.genderLayout);
        setContainedBinding(this.heightLayout);
        setContainedBinding(this.nameLayout);
        setContainedBinding(this.professionLayout);
        setContainedBinding(this.voiceLayout);
        setContainedBinding(this.weightLayout);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and all nine children invalidated, so the first
        // executePendingBindings runs every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks all nine children dirty before scheduling one rebind of this binding, so the
        // single pass that follows also executes every child.
        aboutMeLayout.invalidateAll();
        birthdayLayout.invalidateAll();
        educationLayout.invalidateAll();
        genderLayout.invalidateAll();
        heightLayout.invalidateAll();
        nameLayout.invalidateAll();
        professionLayout.invalidateAll();
        voiceLayout.invalidateAll();
        weightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in field order and stops at the first pending one. With this
        // binding's flag at 0 and only weightLayout pending, the eight earlier checks fail and the
        // ninth returns true.
        if (aboutMeLayout.hasPendingBindings()) {
            return true;
        }
        if (birthdayLayout.hasPendingBindings()) {
            return true;
        }
        if (educationLayout.hasPendingBindings()) {
            return true;
        }
        if (genderLayout.hasPendingBindings()) {
            return true;
        }
        if (heightLayout.hasPendingBindings()) {
            return true;
        }
        if (nameLayout.hasPendingBindings()) {
            return true;
        }
        if (professionLayout.hasPendingBindings()) {
            return true;
        }
        if (voiceLayout.hasPendingBindings()) {
            return true;
        }
        if (weightLayout.hasPendingBindings()) {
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
        // Each child's pending bindings run only after this binding's flag is cleared, in the same
        // order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(aboutMeLayout);
        executeBindingsOn(birthdayLayout);
        executeBindingsOn(educationLayout);
        executeBindingsOn(genderLayout);
        executeBindingsOn(heightLayout);
        executeBindingsOn(nameLayout);
        executeBindingsOn(professionLayout);
        executeBindingsOn(voiceLayout);
        executeBindingsOn(weightLayout);
    }
}
