/*
 * Concrete binding for fragment_profile_md. It maps the layout's views into slots, tracks changed
 * inputs in a bit mask, and pushes profile and collapse state into the views when a rebind runs.
 * Setters only record the value, set a bit and request a rebind. executeBindings then reads and
 * clears the mask under the object's lock and updates only the view groups whose bits were set.
 * Bit 0x1 is the profile, 0x2 is the collapsed flag and 0x4 is a full invalidation, so each group
 * tests its own bit together with 0x4. The included head binding is invalidated, checked and
 * executed alongside this one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;
import com.jalberex.video.chat.business.profile.vo.ProfileEntity;

public class FragmentProfileMdBindingImpl extends FragmentProfileMdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nineteen slots. Slot 0 is the root, and the include sits inside the view in
        // slot 1. Slots 2 to 17 are the views with ids, and slot 18 receives the included head
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"fragment_profile_head"},
            new int[] {18},
            new int[] {R.layout.fragment_profile_head});
        // Maps each view id to its slot, so mapBindings can place views it finds by id. The
        // indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.topBackView, 4);
        sViewsWithIds.put(R.id.topName, 5);
        sViewsWithIds.put(R.id.vipUserLabel, 6);
        sViewsWithIds.put(R.id.topFollowStatusView, 7);
        sViewsWithIds.put(R.id.moreView, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.nextBg, 11);
        sViewsWithIds.put(R.id.nextImg1, 12);
        sViewsWithIds.put(R.id.nextImg2, 13);
        sViewsWithIds.put(R.id.nextImg3, 14);
        sViewsWithIds.put(R.id.imgGoChat, 15);
        sViewsWithIds.put(R.id.imgVoiceChat, 16);
        sViewsWithIds.put(R.id.call_video, 17);
    }

    /**
     * Starts with all bits set. The constructor's call to invalidateAll replaces this with 0x4, so
     * the first pass refreshes both groups.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileMdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 19-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentProfileMdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the profile, registered in setProfile.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalberex.video.chat.widget.tablayout.DslTabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.view.View) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.jalberex.video.chat.databinding.FragmentProfileHeadBinding) bindings[18]);
        // Marks the head binding as contained by this one, so its pending work runs from this
        // binding's passes.
        setContainedBinding(this.headView);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later lookup by root view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the current state, which starts out
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone is enough, because both update groups test it and so every bound
            // view is rebound.
            mDirtyFlags = 0x4L;
        }
        // Also resets the included binding, so both sides redraw fully on the next pass.
        headView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the profile id is handled through this generic path. Any other id, including
        // collapsed, returns false.
        if (com.jalberex.video.chat.BR.profile == variableId) {
            setProfile((ProfileEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable ProfileEntity profile) {
        // Registers the profile in observed slot 0 in place of any earlier one, so changes it
        // reports arrive at onFieldChange.
        updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the profile variable changed.
        notifyPropertyChanged(com.jalberex.video.chat.BR.profile);
        super.requestRebind();
    }

    @Override
    public void setCollapsed(@Nullable Boolean collapsed) {
        this.mCollapsed = collapsed;
        synchronized(this) {
            // Only the collapsed bit is set, so the next pass changes visibility and leaves the
            // profile texts alone.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void msgClick(@Nullable View.OnClickListener listener) {
        // One listener is shared by these seven views, so it has to tell them apart, for example
        // by view id.
        callVideo.setOnClickListener(listener);
        topBackView.setOnClickListener(listener);
        nextBg.setOnClickListener(listener);
        moreView.setOnClickListener(listener);
        imgGoChat.setOnClickListener(listener);
        imgVoiceChat.setOnClickListener(listener);
        topFollowStatusView.setOnClickListener(listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported by the observed profile, whatever its field, dirties the whole
        // profile group. Returning true asks for a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared under the lock. A setter that runs meanwhile sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setProfile the mask is 0x1. Then 0x1 & 0x5 is 1, so the texts refresh,
        // while 0x1 & 0x6 is 0, so visibility is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            ProfileEntity profile = mProfile;
            headView.nameView.setText(profile == null ? null : profile.getUsername());
            topName.setText(profile == null ? null : profile.getUsername());
            headView.signatureView.setText(profile == null ? null : profile.getSignature());
            // If the profile or its age is null, the text is cleared. Otherwise the age is shown
            // as a decimal string.
            headView.genderView.setText(profile == null || profile.getAge() == null ? null : String.valueOf(profile.getAge()));
            // Selected only when the follow status equals 1; a null profile leaves it deselected.
            topFollowStatusView.setSelected(profile != null && profile.getFollowStatus() == 1);
            // With no profile, the avatar keeps whatever image it already shows.
            if (profile != null) avatarView.setImageURI(profile.getAvatar());
        }
        // Runs when the collapsed bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            Boolean collapsed = mCollapsed;
            // Null counts as not collapsed, which hides both the top name and the follow icon.
            boolean isCollapsed = collapsed != null && collapsed;
            topName.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
            topFollowStatusView.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
        }
        // Runs the included binding's pending updates in the same pass, after its texts were set
        // above.
        executeBindingsOn(headView);
    }
}
