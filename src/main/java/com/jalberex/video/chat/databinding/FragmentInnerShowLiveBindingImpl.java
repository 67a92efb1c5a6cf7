/*
 * Concrete binding for the live-room layout. The static block registers two includes at slots 1
 * and 2 and maps view ids to slots from 3 up to 64. mapBindings walks the root once into a 65-slot
 * array, and the constructor passes views from that array to the base class. It then registers
 * both includes as contained bindings, tags the root and invalidates. The flag methods handle
 * their own bit and then forward to the includes in a fixed order, anchorInfo then hourRankLayout;
 * with no variables, executeBindings only clears flags and runs the includes.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentInnerShowLiveBindingImpl extends FragmentInnerShowLiveBinding {

    /**
     * 65 equals the highest slot, 64, plus one, and must match the count given to mapBindings; any
     * slot at or past that count would fall outside the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(65);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes hang off the root at index 0. The names, slots and layout ids are parallel
        // arrays, so layout_live_status goes to slot 1 and layout_live_room_rankbar to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_live_status", "layout_live_room_rankbar"},
            new int[] {1, 2},
            new int[] {R.layout.layout_live_status, R.layout.layout_live_room_rankbar});
        // Each entry maps a view id to its slot in the bindings array; slots 0 to 2 are left for
        // the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarContainer, 3);
        sViewsWithIds.put(R.id.bigGiftView, 4);
        sViewsWithIds.put(R.id.bottomBar, 5);
        sViewsWithIds.put(R.id.btnExit, 6);
        sViewsWithIds.put(R.id.btnFollow, 7);
        sViewsWithIds.put(R.id.btnSend, 8);
        sViewsWithIds.put(R.id.chatInputEt, 9);
        sViewsWithIds.put(R.id.chatIv, 10);
        sViewsWithIds.put(R.id.chatList, 11);
        sViewsWithIds.put(R.id.chatRv, 12);
        sViewsWithIds.put(R.id.clMain, 14);
        sViewsWithIds.put(R.id.closeIv, 15);
        sViewsWithIds.put(R.id.comboLayout, 16);
        sViewsWithIds.put(R.id.comboTimeText, 17);
        sViewsWithIds.put(R.id.comboView, 18);
        sViewsWithIds.put(R.id.etMessage, 19);
        sViewsWithIds.put(R.id.fadeView, 20);
        sViewsWithIds.put(R.id.followBtn, 21);
        sViewsWithIds.put(R.id.giftComboCount, 22);
        sViewsWithIds.put(R.id.giftIv, 23);
        sViewsWithIds.put(R.id.innerShowLiveFollow, 24);
        sViewsWithIds.put(R.id.inputEdit, 25);
        sViewsWithIds.put(R.id.inputLayout, 26);
        sViewsWithIds.put(R.id.ivGift, 27);
        sViewsWithIds.put(R.id.layoutGift, 28);
        sViewsWithIds.put(R.id.liveGameIv, 29);
        sViewsWithIds.put(R.id.llCarShow, 30);
        sViewsWithIds.put(R.id.llDiamond, 32);
        sViewsWithIds.put(R.id.llGiftShow, 33);
        sViewsWithIds.put(R.id.llLoading, 34);
        sViewsWithIds.put(R.id.luckGiftPoolTv, 37);
        sViewsWithIds.put(R.id.popupAnchor, 38);
        sViewsWithIds.put(R.id.rankBar, 39);
        sViewsWithIds.put(R.id.rankTv, 40);
        sViewsWithIds.put(R.id.revealView, 41);
        sViewsWithIds.put(R.id.rootContainer, 42);
        sViewsWithIds.put(R.id.rvChat, 43);
        sViewsWithIds.put(R.id.rvSpeedyGift, 44);
        sViewsWithIds.put(R.id.sdvAvatar, 45);
        sViewsWithIds.put(R.id.sendIv, 46);
        sViewsWithIds.put(R.id.shareIv, 47);
        sViewsWithIds.put(R.id.speedyComboCount, 48);
        sViewsWithIds.put(R.id.speedyGiftList, 49);
        sViewsWithIds.put(R.id.speedyGiftRv, 50);
        sViewsWithIds.put(R.id.streamInfoIv, 51);
        sViewsWithIds.put(R.id.topInsetSpace, 52);
        sViewsWithIds.put(R.id.touchView, 53);
        sViewsWithIds.put(R.id.trumpetView, 54);
        sViewsWithIds.put(R.id.tvBanner, 55);
        sViewsWithIds.put(R.id.tvDiamond, 56);
        sViewsWithIds.put(R.id.tvHot, 57);
        sViewsWithIds.put(R.id.tvLoading, 58);
        sViewsWithIds.put(R.id.tvLuckyGiftTip, 59);
        sViewsWithIds.put(R.id.tvNickname, 60);
        sViewsWithIds.put(R.id.tvNumberOfDiamonds, 61);
        sViewsWithIds.put(R.id.unreadTip, 62);
        sViewsWithIds.put(R.id.unreadTv, 63);
        sViewsWithIds.put(R.id.bannerLayout, 64);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings resets
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentInnerShowLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 65-slot array using both tables, and the private
        // constructor then reads views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private FragmentInnerShowLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. The casts follow the base constructor's parameter
        // order, not the slot order, so anyone adding a view must extend both lists in step.
        super(bindingComponent, root, 2
            , (LayoutLiveStatusBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (LayoutLiveRoomRankbarBinding) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (com.lorsalin.live.marquee.MarqueeView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (com.jalberex.video.chat.widget.banner.BannerLayout) bindings[64]);
        ((View) bindings[0]).setTag(null);
        // Both includes are registered as contained bindings before invalidateAll, so their first
        // rebind requests are forwarded to this binding rather than scheduled on their own.
        setContainedBinding(this.anchorInfo);
        setContainedBinding(this.hourRankLayout);
        // Stores this binding as the root view's tag, so a later bind on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated before this binding's requestRebind, so one rebind pass
        // covers all three bindings.
        anchorInfo.invalidateAll();
        hourRankLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The checks run in order and the first true result returns: first the own flags, then
            // anchorInfo, then hourRankLayout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorInfo.hasPendingBindings()) {
            return true;
        }
        if (hourRankLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are handled, so a field change never schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; then each include's bindings run in the same order used
            // by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(anchorInfo);
        executeBindingsOn(hourRankLayout);
    }
}
