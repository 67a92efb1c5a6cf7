/*
 * Base binding for layout_match_state_end. It exposes six views found in the layout and three
 * bound values: a click handler, a gender value and a profile. Subclasses must implement setClick
 * and setGender. The setProfile here only stores the value, and the subclass overrides it to also
 * update a view. The static factories inflate the layout or bind an existing view, returning the
 * concrete subclass cast to this type.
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

public abstract class LayoutMatchStateEndBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View headView;

    @NonNull
    public final android.widget.ImageView heartImg;

    @NonNull
    public final android.widget.TextView likeTv;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 photoViewPager;

    @NonNull
    public final android.view.View stateBarView;

    @NonNull
    public final android.widget.FrameLayout viewPagerIndicator;

    /**
     * Handler passed through setClick. It is held as Object, so the subclass decides which type it
     * must really be.
     */
    @Nullable
    protected java.lang.Object mClick;

    /**
     * Value passed through setGender; nothing in this class reads it except getGender.
     */
    @Nullable
    protected java.lang.Object mGender;

    /**
     * Last profile passed to setProfile, or null if none has been set.
     */
    @Nullable
    protected com.jalberex.video.chat.business.profile.vo.ProfileEntity mProfile;

    /**
     * View references arrive from the subclass already looked up in the inflated tree, and the
     * fields are final, so they stay fixed for the binding's life.
     */
    protected LayoutMatchStateEndBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View headView, android.widget.ImageView heartImg, android.widget.TextView likeTv, androidx.viewpager2.widget.ViewPager2 photoViewPager, android.view.View stateBarView, android.widget.FrameLayout viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.heartImg = heartImg;
        this.likeTv = likeTv;
        this.photoViewPager = photoViewPager;
        this.stateBarView = stateBarView;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * getClick returns mClick, so an implementation must store its argument there.
     */
    public abstract void setClick(@Nullable java.lang.Object click);

    @Nullable
    public java.lang.Object getClick() {
        return mClick;
    }

    public abstract void setGender(@Nullable java.lang.Object gender);

    /**
     * Only stores the profile. Any view update has to come from an override.
     */
    public void setProfile(@Nullable com.jalberex.video.chat.business.profile.vo.ProfileEntity profile) {
        this.mProfile = profile;
    }

    @Nullable
    public com.jalberex.video.chat.business.profile.vo.ProfileEntity getProfile() {
        return mProfile;
    }

    @Nullable
    public java.lang.Object getGender() {
        return mGender;
    }

    @NonNull
    public static LayoutMatchStateEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_state_end, root, attachToRoot);
    }

    @NonNull
    public static LayoutMatchStateEndBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_state_end, null, false);
    }

    /**
     * Attaches to a view already inflated from layout_match_state_end, using the default binding
     * component.
     */
    public static LayoutMatchStateEndBinding bind(@NonNull View view) {
        return ((LayoutMatchStateEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_match_state_end));
    }
}
