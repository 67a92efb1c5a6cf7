/*
 * Binds the upload video layout. A static id table places seven views into slots 1 to 7 of an
 * eight-slot array, and they are passed to the parent constructor in the order of its parameters.
 * The single variable, click, arrives either directly through setClick or by id through
 * setVariable. Either way it is applied straight to the upload button's listener rather than
 * through a rebind pass, so executeBindings has nothing to apply and only resets the dirty flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentPrincessUploadVideoBindingImpl extends FragmentPrincessUploadVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must line up with the casts below; for example, R.id.tvDuration maps to 5,
        // and slot 5 is cast to TextView and becomes tvDuration.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpload, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.layoutVideoInfo, 3);
        sViewsWithIds.put(R.id.mConstraintLayout, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.tvReviewStatus, 6);
        sViewsWithIds.put(R.id.tvUpload, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentPrincessUploadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPrincessUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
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
        // Any other id falls through and returns false, telling the caller this layout has no such
        // variable.
        if (com.jalberex.video.chat.BR.click == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable java.lang.Object click) {
        this.mClick = click;
        // android:onClick="@{click}" on the upload button
        btnUpload.setOnClickListener(click instanceof View.OnClickListener ? (View.OnClickListener) click : null);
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
