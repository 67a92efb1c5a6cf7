/*
 * Concrete binding for rating_label that copies a label's name into the check box text. setLabel
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock and, if the bit was set, writes the name, or null when no label
 * is set.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.business.profile.vo.LabelEntity;
import com.videochat.video.R;

public class RatingLabelBindingImpl extends RatingLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The check box id takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.labelCheckBox, 1);
    }

    private long mDirtyFlags = -1L;

    public RatingLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the bindings array for the root plus the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RatingLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]);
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
        // Null and any LabelEntity are taken; any other type returns false and leaves the label
        // unchanged.
        if (variable == null || variable instanceof LabelEntity) {
            setLabel((LabelEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(@Nullable LabelEntity label) {
        // The label is stored before the bit is set, so the pass triggered by this call reads the
        // new value.
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The text is not updated here; it changes when the scheduled pass runs executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot then zero: a setLabel arriving after this point sets the bit again and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is read once into a local so the null check and getName use the same object.
        LabelEntity label = mLabel;
        // Example: after setLabel the flags are 0x1, 0x1 & 0x1 is nonzero, and the name is
        // written. The constructor's pass also sees 0x1, so before any label is set the text
        // becomes null.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCheckBox, label != null ? label.getName() : null);
        }
    }
}
