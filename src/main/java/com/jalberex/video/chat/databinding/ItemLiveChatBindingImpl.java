/*
 * Concrete binding for item_live_chat that includes the common_layout_small_online_status layout
 * as a nested binding and maps four more views by id. Its own dirty flag and the nested binding's
 * state are kept together: invalidateAll, hasPendingBindings and executeBindings each forward to
 * userStatusView. setLive only stores the entity, and no view reads it in the binding pass.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemLiveChatBindingImpl extends ItemLiveChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the layout root that contains the include; the include lands in slot 1, which
        // the constructor casts to CommonLayoutSmallOnlineStatusBinding.
        sIncludes.setIncludes(0,
            new String[] {"common_layout_small_online_status"},
            new int[] {1},
            new int[] {R.layout.common_layout_small_online_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 2);
        sViewsWithIds.put(R.id.iv_video_chat, 3);
        sViewsWithIds.put(R.id.flag, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemLiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the included binding at 1 and the four id-mapped views at 2 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and bindings[0], the root, doubles as itemLayout.
        super(bindingComponent, root, 1
            , (CommonLayoutSmallOnlineStatusBinding) bindings[1]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.userStatusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        userStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLive(@Nullable com.jalberex.video.chat.business.recommend.livechat.vo.LiveEntity live) {
        this.mLive = live;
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
        // Runs the included binding's pending work in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(userStatusView);
    }
}
