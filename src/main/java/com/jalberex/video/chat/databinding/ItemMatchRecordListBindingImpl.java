/*
 * Binds a match record list item: it maps five id'd child views and handles the profile and match
 * record variables. setProfile only stores its value. setMatchRecord stores the record and writes
 * its name straight into a view found by id, outside the dirty-flag pass. executeBindings only
 * clears the flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemMatchRecordListBindingImpl extends ItemMatchRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids are registered in the same order as the constructor's casts. For example, ivHead
        // is slot 3 and is cast to SimpleDraweeView.
        sViewsWithIds.put(R.id.chatIv, 1);
        sViewsWithIds.put(R.id.countryTv, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.matchRecordAgeFtv, 4);
        sViewsWithIds.put(R.id.videoCallIv, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemMatchRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 6: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMatchRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 map to chatIv, countryTv, ivHead, matchRecordAgeFtv and videoCallIv, in the
        // parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the profile id is matched. Any other id returns false, so a match record can only
        // be set by calling setMatchRecord directly.
        if (com.jalberex.video.chat.BR.profile == variableId) {
            setProfile((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable java.lang.Object profile) {
        // The value is stored only: no dirty bit is set and no rebind is requested.
        this.mProfile = profile;
    }

    @Override
    public void setMatchRecord(@Nullable com.jalberex.video.chat.vo.MatchRecordEntity matchRecord) {
        // The view is looked up from the root on each call, and the text is set at once. A null
        // record sets null text.
        this.mMatchRecord = matchRecord;
        // The layout's android:text="@{matchRecord.nikeName}".
        ((android.widget.TextView) getRoot().findViewById(R.id.recordNameTv)).setText(matchRecord == null ? null : matchRecord.getNikeName());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither variable is read during binding, so this only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
}
