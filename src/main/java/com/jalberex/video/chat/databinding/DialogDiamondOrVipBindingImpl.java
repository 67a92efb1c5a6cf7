/*
 * Concrete binding for dialog_diamond_or_vip. mapBindings fills five slots: the first two become
 * the parent's fields and the last three go into clickViews, which are not exposed as fields.
 * setClickListener, reached directly or through setVariable with BR.clickListener, stores the
 * object and installs it on those three views. executeBindings only clears mDirtyFlags.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class DialogDiamondOrVipBindingImpl extends DialogDiamondOrVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipDiamondsDialogBg, 1);
        sViewsWithIds.put(R.id.vipDiamondsRv, 2);
        // Slots 3 to 5 feed clickViews rather than public fields.
        sViewsWithIds.put(R.id.vip_diamonds_bug_vip_csb, 3);
        sViewsWithIds.put(R.id.vip_diamonds_buy_csb, 4);
        sViewsWithIds.put(R.id.vip_diamonds_privilege_tv, 5);
    }

    private long mDirtyFlags = -1L;
    /**
     * The three views from slots 3, 4 and 5 that share the click listener.
     */
    private final View[] clickViews;

    public DialogDiamondOrVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6: root at 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDiamondOrVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.clickViews = new View[] {(View) bindings[3], (View) bindings[4], (View) bindings[5]};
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
        // Only the clickListener id is accepted; returning true tells the caller the variable was
        // consumed, and any other id returns false.
        if (com.jalberex.video.chat.BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable java.lang.Object clickListener) {
        this.mClickListener = clickListener;
        // Casts to View.OnClickListener, so an object of another type throws ClassCastException;
        // null casts fine and clears the listener on all three views.
        for (View v : clickViews) v.setOnClickListener((View.OnClickListener) clickListener);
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
