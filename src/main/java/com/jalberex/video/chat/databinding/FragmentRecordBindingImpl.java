/*
 * Concrete binding for the recording screen. A static table assigns twelve view ids to slots 1 to
 * 12, mapBindings fills a thirteen-slot array with the root in slot 0, and the private constructor
 * casts each slot into the base-class fields in that same order. recordState is accepted through
 * setVariable and kept in a field. executeBindings applies nothing and only resets the dirty
 * flags.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two entries use ids that differ from their field names: pb_loading in slot 8 becomes
        // loading, and record_progress in slot 10 becomes progressView.
        sViewsWithIds.put(R.id.btnRecord, 1);
        sViewsWithIds.put(R.id.ivAlbum, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivBeauty, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.ivNext, 6);
        sViewsWithIds.put(R.id.ivSwitchCamera, 7);
        sViewsWithIds.put(R.id.pb_loading, 8);
        sViewsWithIds.put(R.id.previewContainer, 9);
        sViewsWithIds.put(R.id.record_progress, 10);
        sViewsWithIds.put(R.id.statusBarGuide, 11);
        sViewsWithIds.put(R.id.tvTimeLeft, 12);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout at that slot; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.jalberex.video.chat.business.record.RecordVideoProgressView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Only recordState is accepted. Because the parameter type is Object the cast cannot fail,
        // and every other id returns false.
        if (com.jalberex.video.chat.BR.recordState == variableId) {
            setRecordState((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecordState(@Nullable java.lang.Object recordState) {
        // Stores the value only; it neither touches a view nor requests a rebind.
        this.mRecordState = recordState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so only the dirty flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
