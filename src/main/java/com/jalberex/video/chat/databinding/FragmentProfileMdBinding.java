/*
 * Holds the typed view handles and bindable state for the fragment_profile_md layout, and leaves
 * the binding logic to a concrete subclass. Every inflate and bind call passes the layout id to
 * DataBindingUtil, which returns the binding class the data-binding library maps to that layout.
 * The constructor receives views that have already been located and stores each one in a final
 * field. Two bindable inputs, a profile and a collapsed flag, live in protected fields that the
 * subclass setters write and the getters read back. msgClick lets a caller install one click
 * listener across the screen's actionable views in a single call.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;
import com.jalberex.video.chat.business.profile.vo.ProfileEntity;

public abstract class FragmentProfileMdBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;

    @NonNull
    public final android.view.View topBar;

    @NonNull
    public final android.widget.ImageView topBackView;

    @NonNull
    public final android.widget.TextView topName;

    @NonNull
    public final android.widget.TextView vipUserLabel;

    @NonNull
    public final android.widget.ImageView topFollowStatusView;

    @NonNull
    public final android.widget.ImageView moreView;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final android.view.View nextBg;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nextImg1;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nextImg2;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nextImg3;

    @NonNull
    public final android.widget.ImageView imgGoChat;

    @NonNull
    public final android.widget.ImageView imgVoiceChat;

    @NonNull
    public final android.widget.ImageView callVideo;

    /**
     * This is the binding of the included head layout, not a plain view. Its own views, such as
     * the name, signature and gender texts, are reached through it, and its bindings run together
     * with this one's.
     */
    @NonNull
    public final com.jalberex.video.chat.databinding.FragmentProfileHeadBinding headView;

    /**
     * Holds the last profile passed to setProfile. It is null until one is set, and while it is
     * null the bound texts fall back to null.
     */
    @Nullable
    protected ProfileEntity mProfile;

    /**
     * Boxed so that it can be null. When visibility is computed, null is treated the same as
     * false.
     */
    @Nullable
    protected Boolean mCollapsed;

    /**
     * Receives the views the subclass found in its layout scan, plus the number of observed fields
     * it tracks. The views are only stored here; nothing is bound yet.
     */
    protected FragmentProfileMdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.facebook.drawee.view.SimpleDraweeView avatarView, android.view.View topBar, android.widget.ImageView topBackView, android.widget.TextView topName, android.widget.TextView vipUserLabel, android.widget.ImageView topFollowStatusView, android.widget.ImageView moreView, com.jalberex.video.chat.widget.tablayout.DslTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.view.View nextBg, com.facebook.drawee.view.SimpleDraweeView nextImg1, com.facebook.drawee.view.SimpleDraweeView nextImg2, com.facebook.drawee.view.SimpleDraweeView nextImg3, android.widget.ImageView imgGoChat, android.widget.ImageView imgVoiceChat, android.widget.ImageView callVideo, com.jalberex.video.chat.databinding.FragmentProfileHeadBinding headView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarView = avatarView;
        this.topBar = topBar;
        this.topBackView = topBackView;
        this.topName = topName;
        this.vipUserLabel = vipUserLabel;
        this.topFollowStatusView = topFollowStatusView;
        this.moreView = moreView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.nextBg = nextBg;
        this.nextImg1 = nextImg1;
        this.nextImg2 = nextImg2;
        this.nextImg3 = nextImg3;
        this.imgGoChat = imgGoChat;
        this.imgVoiceChat = imgVoiceChat;
        this.callVideo = callVideo;
        this.headView = headView;
    }

    /**
     * The shown implementation stores the profile, sets a dirty bit and requests a rebind, so the
     * views are updated later rather than immediately.
     */
    public abstract void setProfile(@Nullable ProfileEntity profile);

    @Nullable
    public ProfileEntity getProfile() {
        return mProfile;
    }

    /**
     * Like setProfile, this only records the value and schedules a rebind. The visibility change
     * shows up on the next binding pass.
     */
    public abstract void setCollapsed(@Nullable Boolean collapsed);

    @Nullable
    public Boolean getCollapsed() {
        return mCollapsed;
    }

    /**
     * This is not a bindable variable. The implementation sets the listener straight on the views,
     * with no dirty flag and no rebind. Passing null clears the listeners.
     */
    public abstract void msgClick(@Nullable View.OnClickListener listener);

    /**
     * When attachToRoot is true, the inflated view is added to root. When root is given, it also
     * supplies the layout params.
     */
    @NonNull
    public static FragmentProfileMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_md, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentProfileMdBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_md, null, false);
    }

    /**
     * Use this for a view that was already inflated from fragment_profile_md. The cast assumes the
     * view came from that layout.
     */
    public static FragmentProfileMdBinding bind(@NonNull View view) {
        return ((FragmentProfileMdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_md));
    }
}
