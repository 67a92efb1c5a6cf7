/*
 * Binding for the profile show header layout, with one variable, evaluate, tracked by a two-bit
 * dirty mask: 0x1 marks evaluate and 0x2 marks a full refresh. Construction maps four slots,
 * passes slots 1 to 3 to the base as the two text views and the list, and queues a first pass.
 * setEvaluate stores the value, notifies property listeners and queues another pass, while
 * executeBindings snapshots and clears the mask.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class LayoutProfileShowHeaderBindingImpl extends LayoutProfileShowHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 must match the cast order in the private constructor.
        sViewsWithIds.put(R.id.evaluateTitle, 1);
        sViewsWithIds.put(R.id.rateText, 2);
        sViewsWithIds.put(R.id.labelList, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutProfileShowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutProfileShowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which is separate from the 0x1 evaluate bit so the
            // two causes stay apart.
            mDirtyFlags = 0x2L;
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
        if (com.jalberex.video.chat.BR.evaluate == variableId) {
            setEvaluate((com.jalberex.video.chat.business.profile.vo.VideoEvaluateEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEvaluate(@Nullable com.jalberex.video.chat.business.profile.vo.VideoEvaluateEntity evaluate) {
        this.mEvaluate = evaluate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.evaluate are told of the change.
        notifyPropertyChanged(com.jalberex.video.chat.BR.evaluate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter racing with this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
