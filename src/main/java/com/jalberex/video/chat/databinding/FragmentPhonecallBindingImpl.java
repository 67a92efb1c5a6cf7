/*
 * Concrete binding for fragment_phonecall. A static table gives each of the 48 id'd views a slot
 * from 1 to 48, mapBindings fills a 49-slot array whose slot 0 is the root, and the private
 * constructor casts every slot into the parent's matching field. The layout has no includes,
 * variables or binding expressions, so the dirty-flag methods only record whether a pass is owed,
 * and a pass simply clears the flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentPhonecallBindingImpl extends FragmentPhonecallBinding {

    /**
     * Null: the call layout includes no other layouts, so no slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the alphabetical order of the ids, for example audioAvatar at 1, chatList
        // at 28 and videoControlLayout at 48. Each slot number here must equal the index the
        // constructor casts for the same field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioAvatar, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.avatarBg, 3);
        sViewsWithIds.put(R.id.backPhoneConnnStateTv, 4);
        sViewsWithIds.put(R.id.bigBlurImg, 5);
        sViewsWithIds.put(R.id.bigVideoContainer, 6);
        sViewsWithIds.put(R.id.blurSwitch, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
        sViewsWithIds.put(R.id.btnCamera, 9);
        sViewsWithIds.put(R.id.btnGift, 10);
        sViewsWithIds.put(R.id.btnHangup, 11);
        sViewsWithIds.put(R.id.btnInput, 12);
        sViewsWithIds.put(R.id.btnMinimize, 13);
        sViewsWithIds.put(R.id.btnRecharge, 14);
        sViewsWithIds.put(R.id.btnRefuse, 15);
        sViewsWithIds.put(R.id.btnScreenShot, 16);
        sViewsWithIds.put(R.id.btnSpeaker, 17);
        sViewsWithIds.put(R.id.btnSwitchCamera, 18);
        sViewsWithIds.put(R.id.callExtrasGroup, 19);
        sViewsWithIds.put(R.id.callInfoGroup, 20);
        sViewsWithIds.put(R.id.callInfoLayout, 21);
        sViewsWithIds.put(R.id.callStateTv, 22);
        sViewsWithIds.put(R.id.callStatusGroup, 23);
        sViewsWithIds.put(R.id.callToolsGroup, 24);
        sViewsWithIds.put(R.id.callingLayout, 25);
        sViewsWithIds.put(R.id.chargeHintText, 26);
        sViewsWithIds.put(R.id.chargeHintView, 27);
        sViewsWithIds.put(R.id.chatList, 28);
        sViewsWithIds.put(R.id.faceCountTv, 29);
        sViewsWithIds.put(R.id.giftIcon, 30);
        sViewsWithIds.put(R.id.giftRecievePrice, 31);
        sViewsWithIds.put(R.id.giftSendIndicator, 32);
        sViewsWithIds.put(R.id.inviteHintTv, 33);
        sViewsWithIds.put(R.id.ivHangup, 34);
        sViewsWithIds.put(R.id.layoutAnswer, 35);
        sViewsWithIds.put(R.id.localVideoView, 36);
        sViewsWithIds.put(R.id.mConstraintLayout, 37);
        sViewsWithIds.put(R.id.nickname, 38);
        sViewsWithIds.put(R.id.noFaceTipsTv, 39);
        sViewsWithIds.put(R.id.price, 40);
        sViewsWithIds.put(R.id.rechargeEntry, 41);
        sViewsWithIds.put(R.id.remoteVideoView, 42);
        sViewsWithIds.put(R.id.smallVideoContainer, 43);
        sViewsWithIds.put(R.id.statusBarGuideline, 44);
        sViewsWithIds.put(R.id.tipsLayout, 45);
        sViewsWithIds.put(R.id.tvCallIncoming, 46);
        sViewsWithIds.put(R.id.tvUsername, 47);
        sViewsWithIds.put(R.id.videoControlLayout, 48);
    }

    /**
     * With every bit set at construction, a pass is owed even before invalidateAll; afterwards
     * only bit 0 is used.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhonecallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 mapped views plus the root at slot 0; a smaller count would leave no room
        // for slot 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FragmentPhonecallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes local field count 0 and each slot cast to its declared type. A cast throws
        // ClassCastException if the view found for an id is of another type, for example if the
        // view at slot 28 were not a RecyclerView.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalberex.video.chat.widget.BlurImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[35]
            , (com.jalberex.video.chat.business.phonecall.VideoContentView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            , (com.jalberex.video.chat.business.phonecall.VideoContentView) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[48]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and stores this binding on the root view;
        // invalidateAll then marks the first pass as owed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0 before asking for a rebind; there is no child binding to invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while bit 0 is set; with no included layouts there is nothing else to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is watched, with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view has a binding expression to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
