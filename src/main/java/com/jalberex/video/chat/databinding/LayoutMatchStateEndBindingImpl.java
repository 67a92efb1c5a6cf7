/*
 * Concrete binding for layout_match_state_end. Construction maps six id-tagged views into fixed
 * slots of an eight-slot array and hands them to the base class, then sets the dirty flag and
 * requests a rebind. setClick and setProfile write straight to views as soon as they are called,
 * looking each view up by id from the root. executeBindings only clears the flag, and setGender
 * just stores its value.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class LayoutMatchStateEndBindingImpl extends LayoutMatchStateEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is the root, and the constructor
     * reads slots 1–4, 6 and 7, so the numbers here and the indices there must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headView, 1);
        sViewsWithIds.put(R.id.heartImg, 2);
        sViewsWithIds.put(R.id.likeTv, 3);
        sViewsWithIds.put(R.id.photoViewPager, 4);
        sViewsWithIds.put(R.id.stateBarView, 6);
        sViewsWithIds.put(R.id.viewPagerIndicator, 7);
    }

    private long mDirtyFlags = -1L;

    public LayoutMatchStateEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: one more than the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the id belongs to a view of that type in the layout; a mismatch throws
     * ClassCastException during construction.
     */
    private LayoutMatchStateEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]);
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

    /**
     * Routes the click and gender ids from BR to their setters and returns true. Any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalberex.video.chat.BR.click == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.gender == variableId) {
            setGender((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    /**
     * click must be null or a View.OnClickListener; any other object makes the cast throw
     * ClassCastException, and null clears the listeners. The same listener is set on all four
     * views, so per-button behavior must come from checking the clicked view's id.
     */
    @Override
    public void setClick(@Nullable java.lang.Object click) {
        this.mClick = click;
        // The layout's android:onClick="@{click::onClick}" views.
        for (int id : new int[]{R.id.goConversationView, R.id.videoCallView, R.id.nextView, R.id.closeView}) {
            getRoot().findViewById(id).setOnClickListener((android.view.View.OnClickListener) click);
        }
    }

    /**
     * Calls the base setter first so getProfile matches, then shows the username. A null profile
     * sets null text, which TextView displays as empty.
     */
    @Override
    public void setProfile(@Nullable com.jalberex.video.chat.business.profile.vo.ProfileEntity profile) {
        super.setProfile(profile);
        ((android.widget.TextView) getRoot().findViewById(R.id.endNameTv)).setText(profile == null ? null : profile.getUsername());
    }

    @Override
    public void setGender(@Nullable java.lang.Object gender) {
        this.mGender = gender;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated here, because the click and profile views are updated directly
     * in their setters; only the pending flag is cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
