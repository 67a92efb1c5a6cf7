/*
 * Concrete binding for layout_match_play_b that finds its 28 id-mapped views once, at
 * construction, and handles three variables. setVariable dispatches by BR id to the typed setters.
 * Avatar and gender are only stored, while the click listener is stored and also set directly on
 * six of the views. executeBindings evaluates no expressions, so the dirty flag only records
 * whether a rebind was requested, and the next bind pass clears it.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class LayoutMatchPlayBBindingImpl extends LayoutMatchPlayBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 28 line up with the superclass constructor's parameter order. A new id must
        // take the next free slot, and the array size in the public constructor must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHeart, 1);
        sViewsWithIds.put(R.id.btnMsg, 2);
        sViewsWithIds.put(R.id.btnMute, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.btnToMessage, 5);
        sViewsWithIds.put(R.id.chatContainer, 6);
        sViewsWithIds.put(R.id.countdownText, 7);
        sViewsWithIds.put(R.id.leftBadgeView, 8);
        sViewsWithIds.put(R.id.leftHeartLock, 9);
        sViewsWithIds.put(R.id.likeHeartView, 10);
        sViewsWithIds.put(R.id.likeStatusText, 11);
        sViewsWithIds.put(R.id.likeTipsLayout, 12);
        sViewsWithIds.put(R.id.locationCamera, 13);
        sViewsWithIds.put(R.id.locationVideo, 14);
        sViewsWithIds.put(R.id.messageBadge, 15);
        sViewsWithIds.put(R.id.noFaceBlurView, 16);
        sViewsWithIds.put(R.id.noFaceTipsTv, 17);
        sViewsWithIds.put(R.id.oppositeAvatarView, 18);
        sViewsWithIds.put(R.id.oppositeNameView, 19);
        sViewsWithIds.put(R.id.rightBadgeView, 20);
        sViewsWithIds.put(R.id.rightHeartLock, 21);
        sViewsWithIds.put(R.id.rootClt, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.videoTextureView, 24);
        sViewsWithIds.put(R.id.animHeart, 25);
        sViewsWithIds.put(R.id.bigGiftContainer, 26);
        sViewsWithIds.put(R.id.giftButton, 27);
        sViewsWithIds.put(R.id.layoutGift, 28);
    }

    /**
     * Starts at -1L, with all bits set, so a pending bind is reported until executeBindings first
     * runs. Later only invalidateAll sets it again, because the setters never mark the binding
     * dirty.
     */
    private long mDirtyFlags = -1L;

    public LayoutMatchPlayBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: index 0 for the root plus the 28 mapped views, at indexes 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private LayoutMatchPlayBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the view type the layout has for that id. A mismatch throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalberex.video.chat.player.TextureRenderView) bindings[13]
            , (com.jalberex.video.chat.player.TextureRenderView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.jalberex.video.chat.widget.BlurImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.jalberex.video.chat.player.TextureRenderView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Schedules the first bind pass; since executeBindings writes nothing, that pass only
        // clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; the variables have no flag bits of their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by generated BR id. A value of the wrong type for clickListener fails its
        // cast with ClassCastException, while avatar and gender accept any Object.
        if (com.jalberex.video.chat.BR.avatar == variableId) {
            setAvatar((java.lang.Object) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.gender == variableId) {
            setGender((java.lang.Object) variable);
            return true;
        }
        // Any other id returns false, meaning this binding does not own that variable.
        return false;
    }

    @Override
    public void setAvatar(@Nullable java.lang.Object avatar) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view
        // changes when the avatar changes.
        this.mAvatar = avatar;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stored first so that getClickListener reflects the new value, while the views themselves
        // are updated directly below.
        this.mClickListener = clickListener;
        // The layout's android:onClick="@{clickListener::onClick}" views.
        for (android.view.View v : new android.view.View[]{btnHeart, btnNext, btnMsg, giftButton, btnToMessage, btnMute}) {
            // All six views get the same listener, so the handler must tell them apart by the view
            // it receives. Passing null removes the listener from all six.
            v.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setGender(@Nullable java.lang.Object gender) {
        // Like setAvatar, it only stores the value; no view is updated and no rebind is requested.
        this.mGender = gender;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to apply; clearing the flag ends the pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
