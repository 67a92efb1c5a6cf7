/*
 * Binds the pre-match layout. The constructor maps the root and the stateBarView view into a
 * two-slot array, hands slot 1 to the base class and marks the binding dirty so a first pass is
 * queued. Its only variable is the click listener, which is wired straight onto the btnMatchClose
 * view instead of going through the dirty-flag pass. Because of that, executeBindings has nothing
 * to apply and only clears the flags.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class LayoutPreMatchBindingImpl extends LayoutPreMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the bindings array; slot 0 holds the root, so mapped views
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateBarView, 1);
    }

    /**
     * All bits are set, so the binding counts as pending until invalidateAll narrows the mask to
     * the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutPreMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutPreMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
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
        // Any other variable id returns false, which tells the caller that this binding has no
        // variable with that id.
        if (com.jalberex.video.chat.BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable java.lang.Object clickListener) {
        // The object must implement View.OnClickListener for the cast below to succeed. The
        // listener is attached at once, so it takes effect without waiting for a rebind.
        this.mClickListener = clickListener;
        // The layout's android:onClick="@{clickListener::onClick}" view.
        getRoot().findViewById(R.id.btnMatchClose).setOnClickListener((android.view.View.OnClickListener) clickListener);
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
    }
}
