/*
 * Concrete binding for one lover list item. mapBindings fills an eight slot array, with the root
 * at 0 and the seven id-mapped views at 1 to 7, and the private constructor casts those slots to
 * the superclass fields in order. The adapter variable comes in through setAdapter or setVariable
 * with BR.adapter and is only stored. executeBindings writes nothing, so the views are filled by
 * whoever holds the binding.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentLoverItemBindingImpl extends FragmentLoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven entries; each value is the slot index cast in the constructor, for example ivCall
        // is slot 4 and tvTranslate slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.ivCall, 4);
        sViewsWithIds.put(R.id.ivReport, 5);
        sViewsWithIds.put(R.id.llVoice, 6);
        sViewsWithIds.put(R.id.tvTranslate, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentLoverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The mask becomes 0x1 and a rebind is scheduled; the pending state clears on the next
        // executeBindings.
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
        // Only BR.adapter is handled; other ids return false.
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            // Any object, including null, is accepted because the variable is typed Object.
            setAdapter((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable java.lang.Object adapter) {
        // Sets no dirty bit and requests no rebind, so storing the value has no effect on the
        // views.
        this.mAdapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
