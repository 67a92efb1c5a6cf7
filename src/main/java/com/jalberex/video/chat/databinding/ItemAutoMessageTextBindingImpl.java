/*
 * Concrete binding for item_auto_message_text whose bind pass writes to a view. setModel stores
 * the model, sets the dirty bit and requests a rebind; executeBindings then clears the flag and
 * copies the model's content into the text box. Construction maps six slots, hands four to the
 * base fields and runs invalidateAll for the first pass.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemAutoMessageTextBindingImpl extends ItemAutoMessageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 gets no id here, so the constructor skips it and uses slots 1, 3, 4 and 5.
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.tvChange, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.tvText, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemAutoMessageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAutoMessageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
    public void setModel(@Nullable com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel model) {
        this.mModel = model;
        synchronized(this) {
            // OR-ing keeps any bit already set; with the single 0x1L bit the result is 1 either
            // way.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            // Cleared before mModel is read, so a setModel arriving mid-pass sets the bit again
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // android:text="@{model.content}" on the text box (left alone when it already shows that text)
        String content = mModel == null ? "" : mModel.getContent();
        // Compares as CharSequences; for example, content "Hi" while the box already shows "Hi"
        // skips setText, which would otherwise fire text watchers and reset the cursor.
        if (!android.text.TextUtils.equals(content, editText.getText())) editText.setText(content);
    }
}
