/*
 * Concrete binding for fragment_knapsack_picture_frame: construction maps eight slots, links the
 * included empty-state binding and starts dirty, and the dirty-flag overrides forward each call to
 * that child. The action variable takes a separate path: setAction stores it and at once installs
 * or removes a click listener on tvPicBtn, without touching the dirty flag or the rebind cycle.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentKnapsackPictureFrameBindingImpl extends FragmentKnapsackPictureFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot trace: 0 root, 1 the layout_person_list_empty child binding, then by id 2 iv_pic, 3
        // iv_pic_frame, 4 layoutContent, 5 refreshLayout, 6 rvMallPic, 7 tvPicBtn, matching the
        // array size of 8.
        sIncludes.setIncludes(0,
            new String[] {"layout_person_list_empty"},
            new int[] {1},
            new int[] {R.layout.layout_person_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.iv_pic_frame, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvMallPic, 6);
        sViewsWithIds.put(R.id.tvPicBtn, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentKnapsackPictureFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentKnapsackPictureFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so layoutEmpty receives
        // bindings[1] between bindings[4] and bindings[5].
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.view.View) bindings[4]
            , (LayoutPersonListEmptyBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.layoutEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id; the action reaches this binding only through setAction.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** android:onClick="@{() -> action.purchaseProp()}" on tvPicBtn. */
    @Override
    public void setAction(@Nullable java.lang.Object action) {
        this.mAction = action;
        // A null action clears the listener; otherwise the cast to PurchaseAction runs inside the
        // lambda, so its type is checked only when the button is clicked.
        tvPicBtn.setOnClickListener(action == null ? null
            : v -> ((com.common.mall.viewpager.KnapsackPictureFrameFragment.PurchaseAction) action).purchaseProp());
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
        executeBindingsOn(layoutEmpty);
    }
}
