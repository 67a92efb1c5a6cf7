/*
 * Draws one visitor row from its variables: the avatar image or a gender placeholder, a gender
 * icon beside the username, the username text and the visit time. The avatar, gender, time,
 * username and item setters each store their value, set their own bit in mDirtyFlags and request a
 * rebind; invalidateAll sets 0x20. executeBindings takes and clears the flags, then refreshes only
 * the views whose mask matches. setVariable sends the avatar, gender and item ids to their
 * setters.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;
import com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity;

public class FragmentVisitorItemBindingImpl extends FragmentVisitorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index order for mapBindings runs from itemLayout at 1 through imgGoChat at 6, with 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.userInfoLayout, 3);
        sViewsWithIds.put(R.id.tvUsername, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.imgGoChat, 6);
    }

    /**
     * Bits are 0x1 avatar, 0x2 gender, 0x4 time, 0x8 username, 0x10 item and 0x20 full refresh;
     * all are set at the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentVisitorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVisitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x20 is part of every mask in executeBindings, so one pass
            // redraws all four bound parts.
            mDirtyFlags = 0x20L;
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
        // Ids are compared one at a time, and an id that matches none returns false.
        if (com.jalberex.video.chat.BR.avatar == variableId) {
            setAvatar((String) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.gender == variableId) {
            // The cast accepts null, but a value that is not an Integer throws here.
            setGender((Integer) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAvatar(@Nullable String avatar) {
        this.mAvatar = avatar;
        synchronized(this) {
            // Avatar bit, read by the 0x21 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalberex.video.chat.BR.avatar);
        super.requestRebind();
    }

    @Override
    public void setGender(@Nullable Integer gender) {
        this.mGender = gender;
        synchronized(this) {
            // Gender bit, read by the 0x22 mask that sets the username icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalberex.video.chat.BR.gender);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized(this) {
            // Time bit. No property notification is sent for this variable.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setUsername(@Nullable String username) {
        this.mUsername = username;
        synchronized(this) {
            // Username bit, read by the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setSignature(@Nullable String signature) {
        this.mSignature = signature;
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jalberex.video.chat.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means values set during this pass flag
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x21 mask matches an avatar change or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            String avatar = mAvatar;
            // A non-empty avatar is loaded as an image URI. Otherwise, gender 1 gives
            // default_user_gray, and gender 2 or null gives default_user_female_gray.
            if (avatar != null && !avatar.isEmpty()) imgAvatar.setImageURI(avatar);
            else imgAvatar.setActualImageResource(mGender != null && mGender == 1 ? R.mipmap.default_user_gray : R.mipmap.default_user_female_gray);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            Integer gender = mGender;
            // Only gender 1 gives the male icon at the start position, and the other three
            // drawable slots are cleared with 0.
            tvUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(gender != null && gender == 1 ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female, 0, 0, 0);
        }
        // The 0x24 mask matches the time bit or a full refresh; a null time leaves the text empty.
        if ((dirtyFlags & 0x24L) != 0) {
            String time = mTime;
            tvTime.setText(time);
        }
        // The 0x28 mask matches the username bit or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            String username = mUsername;
            tvUsername.setText(username);
        }
    }
}
