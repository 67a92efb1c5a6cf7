/*
 * Builds the match screen binding from an inflated view tree and keeps its two included price
 * layouts in step with it. The public constructor runs mapBindings over 14 slots, using sIncludes
 * for the two included layouts and sViewsWithIds for views found by id, then hands the array to
 * the private constructor, which casts each slot into the base class fields. Binding state is a
 * single dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it and
 * forwards to the included bindings, and hasPendingBindings reports true while this binding or
 * either child has work left. The click listener is applied directly to five views instead of
 * waiting for a rebind.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMatchMainBindingImpl extends FragmentMatchMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit directly under slot 0, the root, and the parallel arrays pair each
        // layout name with its slot and its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"layout_match_price", "layout_match_vip_price"},
            new int[] {1, 2},
            new int[] {R.layout.layout_match_price, R.layout.layout_match_vip_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barTime, 3);
        sViewsWithIds.put(R.id.distanceTv, 4);
        sViewsWithIds.put(R.id.freeTicketDescTv, 5);
        sViewsWithIds.put(R.id.priceDivider, 6);
        sViewsWithIds.put(R.id.rvAutoPoll, 7);
        sViewsWithIds.put(R.id.tvDiamond, 8);
        sViewsWithIds.put(R.id.tvOnlineCount, 9);
        sViewsWithIds.put(R.id.tvStartHeart, 10);
        sViewsWithIds.put(R.id.tvTicketCount, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        // ivMatchHistory gets slot 13 but no public field; it is used only as one of the click
        // targets.
        sViewsWithIds.put(R.id.ivMatchHistory, 13);
    }

    /**
     * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds slots 3, 8, 10, 12 and 13, that is barTime, tvDiamond, tvStartHeart, tvTime and
     * ivMatchHistory, the views that share one click listener.
     */
    private final View[] clickViews;

    public FragmentMatchMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMatchMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count given to ViewDataBinding; onFieldChange always returns
        // false, so no field change triggers a rebind here.
        super(bindingComponent, root, 2
            , (com.jalberex.video.chat.widget.CountDownCircleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (LayoutMatchPriceBinding) bindings[1]
            , (LayoutMatchVipPriceBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (com.jalberex.video.chat.business.match.autolist.AutoPollRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        this.clickViews = new View[] {(View) bindings[3], (View) bindings[8], (View) bindings[10], (View) bindings[12], (View) bindings[13]};
        ((View) bindings[0]).setTag(null);
        // Registers each included binding as a child of this one, so rebinds started from a child
        // run through this binding.
        setContainedBinding(this.matchPriceLayout);
        setContainedBinding(this.matchVipPriceLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Taken under the same lock that executeBindings and hasPendingBindings use for
            // mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        matchPriceLayout.invalidateAll();
        matchVipPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the lock is released; either one with pending work makes the
        // whole screen report pending.
        if (matchPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (matchVipPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the clickListener variable is known; any other id returns false so the caller can
        // tell it was not applied.
        if (com.jalberex.video.chat.BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable java.lang.Object clickListener) {
        this.mClickListener = clickListener;
        // The cast requires an object implementing View.OnClickListener, or null; null removes the
        // listener from all five views, and the change takes effect at once.
        for (View v : clickViews) v.setOnClickListener((View.OnClickListener) clickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the child passes means an invalidateAll arriving meanwhile
            // sets it again and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so the pass only flushes the two included bindings in order.
        executeBindingsOn(matchPriceLayout);
        executeBindingsOn(matchVipPriceLayout);
    }
}
