/*
 * Wires the discover card views and the nested online-status binding. The static tables tell
 * mapBindings to put the included layout's binding in slot 1 and the three id-tagged views in
 * slots 2 to 4. The constructor hands these to the parent and registers the nested binding as
 * contained. invalidateAll, hasPendingBindings and executeBindings each forward to statusView, so
 * the card counts as settled only once the nested layout is.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemDiscoverCardBindingImpl extends ItemDiscoverCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 means the include sits directly under the root view, and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_layout_online_status"},
            new int[] {1},
            new int[] {R.layout.common_layout_online_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveViewContainer, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.sdvAvatar, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemDiscoverCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, while onFieldChange returns false
        // for every change.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (CommonLayoutOnlineStatusBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Links statusView to this binding as its container, so the nested binding is handled
        // through this card.
        setContainedBinding(this.statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout also counts, even when the card's own flags are clear.
        if (statusView.hasPendingBindings()) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs statusView's pending bindings right after the card's own flags are cleared, so both
        // stay in step.
        executeBindingsOn(statusView);
    }
}
