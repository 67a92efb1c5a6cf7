package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentProfileMdBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;

    @NonNull
    public final android.view.View headView;

    @NonNull
    public final android.widget.ImageView imgGoChat;

    @NonNull
    public final android.view.View moreView;

    @NonNull
    public final android.view.View msgClick;

    @NonNull
    public final android.view.View nextBg;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nextImg1;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nextImg2;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nextImg3;

    @NonNull
    public final android.widget.FrameLayout tabLayout;

    @NonNull
    public final android.widget.ImageView topBackView;

    @NonNull
    public final android.view.View topBar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final android.widget.TextView vipUserLabel;

    @Nullable
    protected java.lang.Object mProfile;

    protected FragmentProfileMdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.facebook.drawee.view.SimpleDraweeView avatarView, android.view.View headView, android.widget.ImageView imgGoChat, android.view.View moreView, android.view.View msgClick, android.view.View nextBg, com.facebook.drawee.view.SimpleDraweeView nextImg1, com.facebook.drawee.view.SimpleDraweeView nextImg2, com.facebook.drawee.view.SimpleDraweeView nextImg3, android.widget.FrameLayout tabLayout, android.widget.ImageView topBackView, android.view.View topBar, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView vipUserLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarView = avatarView;
        this.headView = headView;
        this.imgGoChat = imgGoChat;
        this.moreView = moreView;
        this.msgClick = msgClick;
        this.nextBg = nextBg;
        this.nextImg1 = nextImg1;
        this.nextImg2 = nextImg2;
        this.nextImg3 = nextImg3;
        this.tabLayout = tabLayout;
        this.topBackView = topBackView;
        this.topBar = topBar;
        this.viewPager = viewPager;
        this.vipUserLabel = vipUserLabel;
    }

    public abstract void setProfile(@Nullable java.lang.Object profile);

    @Nullable
    public java.lang.Object getProfile() {
        return mProfile;
    }

    @NonNull
    public static FragmentProfileMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_md, root, attachToRoot);
    }

    @NonNull
    public static FragmentProfileMdBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_md, null, false);
    }

    public static FragmentProfileMdBinding bind(@NonNull View view) {
        return ((FragmentProfileMdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_md));
    }
}
