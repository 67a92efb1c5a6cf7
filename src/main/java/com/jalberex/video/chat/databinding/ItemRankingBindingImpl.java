/*
 * Fills the ranking row from a RankEntity. Inflated views are mapped into a nine-slot array, the
 * included online-status layout is attached as a child binding, and the nickname and score are
 * written to their text views. Pending work is tracked in mDirtyFlags: setItem sets bit 0x1 and
 * invalidateAll sets 0x2, and both then call requestRebind. executeBindings copies and clears the
 * flags under the lock before it touches any view. The status binding is invalidated and executed
 * together with this one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"common_layout_small_online_status"},
            new int[] {1},
            new int[] {R.layout.common_layout_small_online_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRankType, 2);
        sViewsWithIds.put(R.id.ivTopPhotoFrame, 3);
        sViewsWithIds.put(R.id.tvRankNumber, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.userLevelView, 7);
        sViewsWithIds.put(R.id.userPhotoFrame, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (CommonLayoutSmallOnlineStatusBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[6]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Attaches statusView as a contained binding so its rebinds are driven through this
        // parent.
        setContainedBinding(this.statusView);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Triggers the first pass; with no item set yet, both texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than 0x1, but executeBindings tests the mask 0x3, so either bit
            // rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout refreshes in the same pass.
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
        // Work pending in the child counts too, so a clean parent with a dirty include still
        // reports true.
        return statusView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the item variable and returns false for any other id. A value of the wrong
        // type throws ClassCastException at the cast.
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem((com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps any 0x2 bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setItem that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both texts come from the same entity.
        com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item = mItem;
        // For example, after a single setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both views update. With flags of 0 the texts stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            tvUserName.setText(item == null ? null : item.getNickname());
            // getValue may return null, and in that case the text is cleared instead of
            // String.valueOf producing "null". A value of 1500 shows as "1500".
            tvScore.setText(item == null || item.getValue() == null ? null : String.valueOf(item.getValue()));
        }
        // Runs the included binding's pending work after this layout's own texts on every pass.
        executeBindingsOn(statusView);
    }
}
