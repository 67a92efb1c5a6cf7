/*
 * Binds the head-image upload layout by walking its view tree into eight slots. The bottom bar and
 * page title includes become child bindings, and five id'd views become plain fields. There are no
 * variables or observed fields, so each pass clears the dirty flag and runs the two child
 * bindings. Invalidation and pending checks cascade to both.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRegisterUploadHeadImgBindingImpl extends FragmentRegisterUploadHeadImgBinding {

    /**
     * Eight slots: the root at 0, the two includes at 1 and 2, and five id'd views at 3 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bottom bar takes slot 1 and the title slot 2, paired by array position.
        sIncludes.setIncludes(0,
            new String[] {"layout_register_bottom_bar", "layout_register_title"},
            new int[] {1, 2},
            new int[] {R.layout.layout_register_bottom_bar, R.layout.layout_register_title});
        // The upload control, the three example images and the head image fill 3 through 7 in that
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpload, 3);
        sViewsWithIds.put(R.id.ivBadExample1, 4);
        sViewsWithIds.put(R.id.ivBadExample2, 5);
        sViewsWithIds.put(R.id.ivGoodExample, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
    }

    /**
     * Starts with every bit set, so it is pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterUploadHeadImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the highest slot index plus one, or the lookups below would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterUploadHeadImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 equals the two includes. Arguments take slots 1, 3 to 7, then 2,
        // because the page title is the base constructor's last parameter.
        super(bindingComponent, root, 2
            , (LayoutRegisterBottomBarBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (LayoutRegisterTitleBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Contained includes follow this binding's lifecycle owner. The root's layout tag was
        // cleared above after mapping.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.pageTitle);
        // Stores this binding on the root for a lookup by view.
        setRootTag(root);
        // Marks all dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag; the children are invalidated afterwards, then a rebind is
        // requested.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        bottomLayout.invalidateAll();
        pageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag, then the bottom bar, then the title, stopping at the first with
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (pageTitle.hasPendingBindings()) {
            return true;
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

    @Override
    protected void executeBindings() {
        // The flag is cleared before the bottom bar and page title run, so an invalidation during
        // the pass is kept.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        executeBindingsOn(pageTitle);
    }
}
