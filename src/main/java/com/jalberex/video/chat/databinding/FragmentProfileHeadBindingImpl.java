/*
 * Builds the profile header binding from an inflated tree. The static table maps thirteen view ids
 * to slots 1 to 13, mapBindings fills a fourteen-slot array with slot 0 as the root, and the
 * private constructor casts each slot into the parent's field. Slot 13 holds a ViewStub, which is
 * wrapped in a ViewStubProxy and tied back to this binding. No variables or observable fields
 * exist, so setVariable and onFieldChange always return false and executeBindings only reads and
 * clears the dirty flags.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentProfileHeadBindingImpl extends FragmentProfileHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarPager, 1);
        sViewsWithIds.put(R.id.albumTabList, 2);
        sViewsWithIds.put(R.id.nameView, 3);
        sViewsWithIds.put(R.id.genderView, 4);
        sViewsWithIds.put(R.id.countryView, 5);
        sViewsWithIds.put(R.id.userLevel, 6);
        sViewsWithIds.put(R.id.vipUserLabel, 7);
        sViewsWithIds.put(R.id.signatureView, 8);
        sViewsWithIds.put(R.id.voicePlay, 9);
        sViewsWithIds.put(R.id.voiceSoundByte, 10);
        sViewsWithIds.put(R.id.followButton, 11);
        sViewsWithIds.put(R.id.heartInner, 12);
        sViewsWithIds.put(R.id.liveStub, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentProfileHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentProfileHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13]));
        // Links the proxy to this binding, so a binding created when the stub inflates uses this
        // binding's component.
        this.liveStub.setContainingBinding(this);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock, so an invalidateAll on another thread lands
        // either before the swap or after it, never between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
