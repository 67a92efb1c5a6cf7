/*
 * Gives typed access to thirteen parts of the profile header layout, from an avatar ViewPager and
 * an album RecyclerView to text views, images, a follow button and a ViewStub wrapped as liveStub.
 * The constructor receives every part from the subclass and stores it in a final field. The static
 * inflate and bind methods obtain that subclass for R.layout.fragment_profile_head through
 * DataBindingUtil. No variables are declared, so callers fill the views themselves through these
 * fields.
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

public abstract class FragmentProfileHeadBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager avatarPager;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView albumTabList;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView genderView;

    @NonNull
    public final android.widget.TextView countryView;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView userLevel;

    @NonNull
    public final android.widget.TextView vipUserLabel;

    @NonNull
    public final android.widget.TextView signatureView;

    @NonNull
    public final android.widget.ImageView voicePlay;

    @NonNull
    public final android.widget.ImageView voiceSoundByte;

    @NonNull
    public final android.widget.FrameLayout followButton;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView heartInner;

    /**
     * Access the stub through this proxy: before inflation it holds the ViewStub, and afterwards
     * it holds the inflated view and, where that view has a binding of its own, that binding.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy liveStub;

    /**
     * The thirteen view arguments arrive in field order; a subclass that reordered its casts would
     * put a view in the wrong field or fail with ClassCastException.
     */
    protected FragmentProfileHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager avatarPager, androidx.recyclerview.widget.RecyclerView albumTabList, android.widget.TextView nameView, android.widget.TextView genderView, android.widget.TextView countryView, com.jalberex.video.chat.widget.UserLevelView userLevel, android.widget.TextView vipUserLabel, android.widget.TextView signatureView, android.widget.ImageView voicePlay, android.widget.ImageView voiceSoundByte, android.widget.FrameLayout followButton, com.facebook.drawee.view.SimpleDraweeView heartInner, androidx.databinding.ViewStubProxy liveStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarPager = avatarPager;
        this.albumTabList = albumTabList;
        this.nameView = nameView;
        this.genderView = genderView;
        this.countryView = countryView;
        this.userLevel = userLevel;
        this.vipUserLabel = vipUserLabel;
        this.signatureView = signatureView;
        this.voicePlay = voicePlay;
        this.voiceSoundByte = voiceSoundByte;
        this.followButton = followButton;
        this.heartInner = heartInner;
        this.liveStub = liveStub;
    }

    @NonNull
    public static FragmentProfileHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_head, root, attachToRoot);
    }

    @NonNull
    public static FragmentProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_head, null, false);
    }

    public static FragmentProfileHeadBinding bind(@NonNull View view) {
        return ((FragmentProfileHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_head));
    }
}
