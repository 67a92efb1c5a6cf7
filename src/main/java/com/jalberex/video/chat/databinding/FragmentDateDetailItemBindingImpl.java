/*
 * Concrete binding for the date detail item layout. Its static table assigns the thirteen
 * id-marked views slots 1 to 13, and mapBindings walks the root into a fourteen-slot array with
 * the root at slot 0. The private constructor casts each slot and hands them up in order. With no
 * variables or observed fields, the only state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentDateDetailItemBindingImpl extends FragmentDateDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot here must match the cast at the same index in the private constructor. Adding
        // a view means adding a new slot and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserAvatar, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvUserSex, 3);
        sViewsWithIds.put(R.id.ivOnLine, 4);
        sViewsWithIds.put(R.id.tvCountry, 5);
        sViewsWithIds.put(R.id.tvBrief, 6);
        sViewsWithIds.put(R.id.tvTransLate, 7);
        sViewsWithIds.put(R.id.imglike, 8);
        sViewsWithIds.put(R.id.tvLikeNum, 9);
        sViewsWithIds.put(R.id.imgVoiceChat, 10);
        sViewsWithIds.put(R.id.imgGoChat, 11);
        sViewsWithIds.put(R.id.imgReport, 12);
        sViewsWithIds.put(R.id.btnPlayer, 13);
    }

    /**
     * Starts at -1, so a new item reports pending bindings until its first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentDateDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is one root slot plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDateDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]);
        ((View) bindings[0]).setTag(null);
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

    /**
     * Only clears the flag. No view is written here, so the item's content comes only from direct
     * access to the exposed fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
