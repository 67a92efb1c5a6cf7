/*
 * Binds the ranking detail screen. It maps 32 view slots of the inflated layout, three of which
 * are the same small online-status layout included three times, and passes the mapped views to the
 * abstract parent. The item setters write names, scores and avatar URIs straight to the views
 * instead of setting dirty bits. setAdapter likewise attaches the RankAdapter to the list at once.
 * As a result, executeBindings only clears the dirty flag and flushes the three included bindings,
 * and invalidateAll and hasPendingBindings forward to those same three includes.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRankingDetailBindingImpl extends FragmentRankingDetailBinding {

    /**
     * Sized for all 32 binding slots; only the root, slot 0, has includes, and the static block
     * registers them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);

    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, here
     * slots 4 to 31, which the private constructor reads back by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root contains the status layout three times, stored in slots 1, 2 and 3. The three
        // arrays are parallel, so entry i of each describes one include.
        sIncludes.setIncludes(0,
            new String[] {"common_layout_small_online_status", "common_layout_small_online_status", "common_layout_small_online_status"},
            new int[] {1, 2, 3},
            new int[] {R.layout.common_layout_small_online_status, R.layout.common_layout_small_online_status, R.layout.common_layout_small_online_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clUserRank, 4);
        sViewsWithIds.put(R.id.flAvatarOne, 5);
        sViewsWithIds.put(R.id.flAvatarThree, 6);
        sViewsWithIds.put(R.id.flAvatarTwo, 7);
        sViewsWithIds.put(R.id.guideImgView, 8);
        sViewsWithIds.put(R.id.ivAvatarOne, 9);
        sViewsWithIds.put(R.id.ivAvatarThree, 10);
        sViewsWithIds.put(R.id.ivAvatarTwo, 11);
        sViewsWithIds.put(R.id.ivEmptyOne, 12);
        sViewsWithIds.put(R.id.ivEmptyThree, 13);
        sViewsWithIds.put(R.id.ivEmptyTwo, 14);
        sViewsWithIds.put(R.id.ivScoreOne, 15);
        sViewsWithIds.put(R.id.ivScoreThree, 16);
        sViewsWithIds.put(R.id.ivScoreTwo, 17);
        sViewsWithIds.put(R.id.ivScoreUser, 18);
        sViewsWithIds.put(R.id.layoutRankList, 19);
        sViewsWithIds.put(R.id.levelViewOne, 20);
        sViewsWithIds.put(R.id.levelViewThree, 21);
        sViewsWithIds.put(R.id.levelViewTwo, 22);
        sViewsWithIds.put(R.id.popup_icon, 23);
        sViewsWithIds.put(R.id.rankingPhotoFrame, 24);
        sViewsWithIds.put(R.id.refreshLayout, 25);
        sViewsWithIds.put(R.id.rvRank, 26);
        sViewsWithIds.put(R.id.tvUserName, 27);
        sViewsWithIds.put(R.id.tvUserNameOne, 28);
        sViewsWithIds.put(R.id.tvUserNameThree, 29);
        sViewsWithIds.put(R.id.tvUserNameTwo, 30);
        sViewsWithIds.put(R.id.userLevelView, 31);
    }

    /**
     * All bits start set, so a new binding reports pending work until its first executeBindings.
     * invalidateAll narrows this to 0x1 and executeBindings resets it to zero, always under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the 32-element array of views and included
     * bindings that the private constructor casts into the parent's fields.
     */
    public FragmentRankingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentRankingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields. Each cast must match the slot given in
        // sViewsWithIds or the includes; for example, slot 26 is R.id.rvRank, the RecyclerView
        // that setAdapter later uses.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[20]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[21]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (CommonLayoutSmallOnlineStatusBinding) bindings[2]
            , (CommonLayoutSmallOnlineStatusBinding) bindings[3]
            , (CommonLayoutSmallOnlineStatusBinding) bindings[1]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[27]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[28]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[29]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[30]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[31]);
        ((View) bindings[0]).setTag(null);
        // Registers the includes as child bindings so rebinds and pending checks reach them. This
        // must run before the invalidateAll below, which calls invalidateAll on each include.
        setContainedBinding(this.statusViewOne);
        setContainedBinding(this.statusViewThree);
        setContainedBinding(this.statusViewTwo);
        // Stores this binding on the root view, then schedules the first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The includes are invalidated outside this object's lock because each one keeps its own
        // flags.
        statusViewOne.invalidateAll();
        statusViewThree.invalidateAll();
        statusViewTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flag is set or any include still has work; the first true
        // returns at once and skips the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusViewOne.hasPendingBindings()) {
            return true;
        }
        if (statusViewThree.hasPendingBindings()) {
            return true;
        }
        if (statusViewTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Shows a ranked user's name and score in the slot's text views (the layout's binding expressions). */
    private static void bindItem(android.widget.TextView name, android.widget.TextView score, @Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item) {
        // A null item clears both texts. A non-null item with a null value keeps its nickname but
        // blanks the score; otherwise the score shows String.valueOf of the value.
        name.setText(item == null ? null : item.getNickname());
        score.setText(item == null || item.getValue() == null ? null : String.valueOf(item.getValue()));
    }

    @Override
    public void setItemOne(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item) {
        // The item is stored, then the views are written immediately on the calling thread rather
        // than in executeBindings, so this must run on the UI thread. The score view is looked up
        // by id on every call.
        mItemOne = item;
        bindItem(tvUserNameOne, getRoot().findViewById(R.id.tvScoreOne), item);
        // A missing item or avatar passes an empty string to SimpleDraweeView.setImageURI rather
        // than null.
        ivAvatarOne.setImageURI(item == null || item.getAvatar() == null ? "" : item.getAvatar());
    }

    @Override
    public void setItemTwo(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item) {
        mItemTwo = item;
        // Same steps as setItemOne, using the second slot's name view, tvScoreTwo and avatar.
        bindItem(tvUserNameTwo, getRoot().findViewById(R.id.tvScoreTwo), item);
        ivAvatarTwo.setImageURI(item == null || item.getAvatar() == null ? "" : item.getAvatar());
    }

    @Override
    public void setItemThree(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item) {
        mItemThree = item;
        // Same steps for the third slot, using tvScoreThree.
        bindItem(tvUserNameThree, getRoot().findViewById(R.id.tvScoreThree), item);
        ivAvatarThree.setImageURI(item == null || item.getAvatar() == null ? "" : item.getAvatar());
    }

    @Override
    public void setUserItem(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item) {
        mUserItem = item;
        // The current user's slot updates only the name and the score; no avatar is set here.
        bindItem(tvUserName, getRoot().findViewById(R.id.tvScoreUser), item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the adapter variable is handled here, and every other id returns false, so the four
        // item slots can be set only through their typed setters.
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            setAdapter((com.jalberex.video.chat.business.recommend.ranking.adapter.RankAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.jalberex.video.chat.business.recommend.ranking.adapter.RankAdapter adapter) {
        this.mAdapter = adapter;
        // The adapter is attached to the list immediately; passing null detaches the list's
        // current adapter.
        rvRank.setAdapter(adapter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children are flushed, so an invalidation that arrives
            // during the flush sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included status layout's pending bindings in turn; this class has no
        // expressions of its own to evaluate.
        executeBindingsOn(statusViewOne);
        executeBindingsOn(statusViewThree);
        executeBindingsOn(statusViewTwo);
    }
}
