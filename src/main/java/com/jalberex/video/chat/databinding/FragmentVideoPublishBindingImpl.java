/*
 * Concrete binding for fragment_video_publish. The constructor gathers nine tagged views, passes
 * five to the base class, keeps four in private fields and then marks the binding dirty. Each
 * setter writes straight to those private views on the calling thread, and executeBindings only
 * clears the dirty flag. setClickListener wires all four views, setLock drives the private toggle
 * and setOverTime swaps which clip view is shown.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentVideoPublishBindingImpl extends FragmentVideoPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 9, with slot 0 the root, so mapBindings gets 10 slots. The
        // constructor reads these same indexes, so any change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.vPrivate, 3);
        sViewsWithIds.put(R.id.mConstraintLayout, 4);
        sViewsWithIds.put(R.id.privateLayout, 5);
        sViewsWithIds.put(R.id.tvMaxTips, 6);
        sViewsWithIds.put(R.id.vClip, 7);
        sViewsWithIds.put(R.id.vMostClip, 8);
        sViewsWithIds.put(R.id.vCover, 9);
    }

    /**
     * Views that have an id but no public field; within this class, only the setters below touch
     * them.
     */
    @NonNull
    private final android.view.View mboundVPrivate, mboundVClip, mboundVMostClip, mboundVCover;

    private long mDirtyFlags = -1L;

    public FragmentVideoPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVideoPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Slot 3 is vPrivate, and slots 7 to 9 are vClip, vMostClip and vCover, per the id map
        // above.
        this.mboundVPrivate = (android.view.View) bindings[3];
        this.mboundVClip = (android.view.View) bindings[7];
        this.mboundVMostClip = (android.view.View) bindings[8];
        this.mboundVCover = (android.view.View) bindings[9];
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
        // Each matching id goes to its setter, which casts to Object, so no value type fails here;
        // an unmatched id returns false with nothing set.
        if (com.jalberex.video.chat.BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.overTime == variableId) {
            setOverTime((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable java.lang.Object clickListener) {
        this.mClickListener = clickListener;
        // android:onClick="@{clickListener}" on the private toggle, the clip buttons and the cover
        View.OnClickListener l = clickListener instanceof View.OnClickListener ? (View.OnClickListener) clickListener : null;
        // An object that does not implement View.OnClickListener, or null, becomes a null
        // listener, which removes the listener from all four views instead of throwing.
        for (View v : new View[]{mboundVPrivate, mboundVClip, mboundVMostClip, mboundVCover}) v.setOnClickListener(l);
    }

    @Override
    public void setLock(@Nullable java.lang.Boolean lock) {
        // Stored for getLock. Only Boolean.TRUE turns the toggle on, so null and FALSE both show
        // it off. A Checkable view gets setChecked; any other view gets its selected state set
        // instead.
        this.mLock = lock;
        // the toggle shows its checked state while the video is to be private
        if (mboundVPrivate instanceof android.widget.Checkable) ((android.widget.Checkable) mboundVPrivate).setChecked(Boolean.TRUE.equals(lock));
        else mboundVPrivate.setSelected(Boolean.TRUE.equals(lock));
    }

    @Override
    public void setOverTime(@Nullable java.lang.Object overTime) {
        // For example, Boolean.TRUE shows vMostClip and hides vClip, while FALSE, null or any
        // non-Boolean value does the reverse, so exactly one of the two is visible after each
        // call.
        this.mOverTime = overTime;
        // over the length limit, the clip bar over the video asks for a clip instead of the plain clip button
        mboundVMostClip.setVisibility(Boolean.TRUE.equals(overTime) ? View.VISIBLE : View.GONE);
        mboundVClip.setVisibility(Boolean.TRUE.equals(overTime) ? View.GONE : View.VISIBLE);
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
