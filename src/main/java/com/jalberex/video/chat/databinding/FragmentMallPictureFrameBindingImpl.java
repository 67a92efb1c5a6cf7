/*
 * Builds the fragment_mall_picture_frame binding with one nested LayoutListEmptyBinding and a
 * click variable that drives tvPicBtn. mapBindings fills slot 0 with the root, slot 1 with the
 * included binding and slots 2 to 7 with the id views, which the private constructor passes to the
 * base in the base's parameter order rather than slot order. Invalidation, pending checks and
 * rebinds are forwarded to the nested binding, while setClick bypasses the dirty flags and
 * installs the listener directly.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMallPictureFrameBindingImpl extends FragmentMallPictureFrameBinding {

    /**
     * Size 8 covers the root, the include and six ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_list_empty"},
            new int[] {1},
            new int[] {R.layout.layout_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentGroup, 2);
        // These ids use underscores while the fields are ivPic and ivPicFrame; only the slot
        // numbers link the two.
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.iv_pic_frame, 4);
        sViewsWithIds.put(R.id.rvMallPic, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.tvPicBtn, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentMallPictureFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMallPictureFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentGroup comes from slot 2 but is passed first, and emptyView from slot 1 comes
        // second, to match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (LayoutListEmptyBinding) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the child dirty as well, so the next executeBindingsOn has work to do.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.click is the generated id for the click variable; other ids are rejected with false.
        if (com.jalberex.video.chat.BR.click == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable java.lang.Object click) {
        // Unlike the dirty-flag setters, this sets the listener on tvPicBtn immediately, and
        // neither invalidateAll nor executeBindings touches it. A null click removes the handler;
        // otherwise the cast to BuyClickAction runs inside the lambda on each click, so a wrong
        // type is accepted here and throws ClassCastException only when the view is clicked.
        this.mClick = click;
        // android:onClick="@{() -> click.onBuyClick()}" on tvPicBtn.
        tvPicBtn.setOnClickListener(click == null ? null
            : v -> ((com.common.mall.viewpager.MallPictureFrameFragment.BuyClickAction) click).onBuyClick());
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
        // The click listener is not reapplied here; only the nested binding is executed.
        executeBindingsOn(emptyView);
    }
}
