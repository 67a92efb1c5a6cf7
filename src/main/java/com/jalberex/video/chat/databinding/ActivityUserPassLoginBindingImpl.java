/*
 * Concrete binding for activity_user_pass_login. mapBindings scans the inflated tree once into a
 * ten-slot array, with the root at slot 0 and the nine id-bearing views at slots 1 to 9 from the
 * id table. The private constructor casts each slot to its view type and passes them upward. The
 * layout declares no variables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear the single dirty flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ActivityUserPassLoginBindingImpl extends ActivityUserPassLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns each view id a slot in the bindings array. The root needs no entry because
     * mapBindings reserves index 0 for it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBackIcon, 1);
        sViewsWithIds.put(R.id.logoImg, 2);
        sViewsWithIds.put(R.id.labelLogin, 3);
        sViewsWithIds.put(R.id.et_input_id, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.et_input_password, 6);
        sViewsWithIds.put(R.id.iv_visible, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_password_error_tip, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityUserPassLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUserPassLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id table, not the argument order. btnLogin is slot 8, etInputId is
        // slot 4 and etInputPassword is slot 6, and each cast fails if the view in that slot has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.jalberex.video.chat.widget.FontEditText) bindings[4]
            , (com.jalberex.video.chat.widget.FontEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag attaches this binding to
        // root, so DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass: the flag becomes nonzero and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x1, the only bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count given to the parent is
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
