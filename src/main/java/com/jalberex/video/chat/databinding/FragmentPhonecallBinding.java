/*
 * Typed handle to the 48 id'd views of the fragment_phonecall layout: avatar images, large and
 * small video containers, local and remote video views, call buttons, status and price texts, a
 * chat list and gift displays. The static inflate and bind methods go through DataBindingUtil with
 * that layout. A concrete subclass casts each mapped view and passes all 48 to the constructor in
 * alphabetical order, where they are stored in final fields. With no binding variables, callers
 * drive every view through these fields directly.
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

public abstract class FragmentPhonecallBinding extends ViewDataBinding {

    /**
     * SimpleDraweeView is the Fresco image view. audioAvatar, avatar and giftIcon all share this
     * type, so each accepts Fresco calls such as setImageURI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView audioAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    /**
     * Typed as plain View, like btnAccept, btnMinimize and the group and layout fields, so only
     * View methods are reachable on these without a cast.
     */
    @NonNull
    public final android.view.View avatarBg;

    @NonNull
    public final android.widget.TextView backPhoneConnnStateTv;

    /**
     * Typed as BlurImageView, so that class's own methods are callable on the field directly.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.BlurImageView bigBlurImg;

    /**
     * bigVideoContainer and smallVideoContainer are FrameLayouts, so child views can be added to
     * or removed from them at run time.
     */
    @NonNull
    public final android.widget.FrameLayout bigVideoContainer;

    /**
     * A CheckBox, so its checked state and OnCheckedChangeListener are available straight from the
     * field.
     */
    @NonNull
    public final android.widget.CheckBox blurSwitch;

    @NonNull
    public final android.view.View btnAccept;

    /**
     * btnCamera, btnGift, btnHangup, btnInput and btnSpeaker are TextViews, while the other six
     * btn fields are plain Views. Only these five take setText without a cast.
     */
    @NonNull
    public final android.widget.TextView btnCamera;

    @NonNull
    public final android.widget.TextView btnGift;

    @NonNull
    public final android.widget.TextView btnHangup;

    @NonNull
    public final android.widget.TextView btnInput;

    @NonNull
    public final android.view.View btnMinimize;

    @NonNull
    public final android.view.View btnRecharge;

    @NonNull
    public final android.view.View btnRefuse;

    @NonNull
    public final android.view.View btnScreenShot;

    @NonNull
    public final android.widget.TextView btnSpeaker;

    @NonNull
    public final android.view.View btnSwitchCamera;

    @NonNull
    public final android.view.View callExtrasGroup;

    @NonNull
    public final android.view.View callInfoGroup;

    @NonNull
    public final android.view.View callInfoLayout;

    @NonNull
    public final android.widget.TextView callStateTv;

    @NonNull
    public final android.view.View callStatusGroup;

    @NonNull
    public final android.view.View callToolsGroup;

    @NonNull
    public final android.view.View callingLayout;

    @NonNull
    public final android.widget.TextView chargeHintText;

    @NonNull
    public final android.view.View chargeHintView;

    /**
     * A RecyclerView, which shows no items until an adapter is set on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatList;

    @NonNull
    public final android.widget.TextView faceCountTv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftIcon;

    @NonNull
    public final android.widget.TextView giftRecievePrice;

    @NonNull
    public final android.widget.TextView giftSendIndicator;

    @NonNull
    public final android.widget.TextView inviteHintTv;

    @NonNull
    public final android.widget.ImageView ivHangup;

    @NonNull
    public final android.view.View layoutAnswer;

    /**
     * localVideoView and remoteVideoView are both VideoContentView, so any code written against
     * that type can handle either one.
     */
    @NonNull
    public final com.jalberex.video.chat.business.phonecall.VideoContentView localVideoView;

    /**
     * Typed as ConstraintLayout, so a ConstraintSet can be applied to it at run time.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout;

    @NonNull
    public final android.widget.TextView nickname;

    @NonNull
    public final android.widget.TextView noFaceTipsTv;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final android.view.View rechargeEntry;

    @NonNull
    public final com.jalberex.video.chat.business.phonecall.VideoContentView remoteVideoView;

    @NonNull
    public final android.widget.FrameLayout smallVideoContainer;

    /**
     * A Guideline positions other children of a ConstraintLayout, and its offset can be changed at
     * run time with setGuidelineBegin.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

    @NonNull
    public final android.view.View tipsLayout;

    @NonNull
    public final android.widget.TextView tvCallIncoming;

    @NonNull
    public final android.widget.TextView tvUsername;

    @NonNull
    public final android.view.View videoControlLayout;

    /**
     * Every argument is stored unchanged into the field of the same name. The order must match the
     * casts in FragmentPhonecallBindingImpl, which fill slots 1 through 48.
     */
    protected FragmentPhonecallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView audioAvatar, com.facebook.drawee.view.SimpleDraweeView avatar, android.view.View avatarBg, android.widget.TextView backPhoneConnnStateTv, com.jalberex.video.chat.widget.BlurImageView bigBlurImg, android.widget.FrameLayout bigVideoContainer, android.widget.CheckBox blurSwitch, android.view.View btnAccept, android.widget.TextView btnCamera, android.widget.TextView btnGift, android.widget.TextView btnHangup, android.widget.TextView btnInput, android.view.View btnMinimize, android.view.View btnRecharge, android.view.View btnRefuse, android.view.View btnScreenShot, android.widget.TextView btnSpeaker, android.view.View btnSwitchCamera, android.view.View callExtrasGroup, android.view.View callInfoGroup, android.view.View callInfoLayout, android.widget.TextView callStateTv, android.view.View callStatusGroup, android.view.View callToolsGroup, android.view.View callingLayout, android.widget.TextView chargeHintText, android.view.View chargeHintView, androidx.recyclerview.widget.RecyclerView chatList, android.widget.TextView faceCountTv, com.facebook.drawee.view.SimpleDraweeView giftIcon, android.widget.TextView giftRecievePrice, android.widget.TextView giftSendIndicator, android.widget.TextView inviteHintTv, android.widget.ImageView ivHangup, android.view.View layoutAnswer, com.jalberex.video.chat.business.phonecall.VideoContentView localVideoView, androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout, android.widget.TextView nickname, android.widget.TextView noFaceTipsTv, android.widget.TextView price, android.view.View rechargeEntry, com.jalberex.video.chat.business.phonecall.VideoContentView remoteVideoView, android.widget.FrameLayout smallVideoContainer, androidx.constraintlayout.widget.Guideline statusBarGuideline, android.view.View tipsLayout, android.widget.TextView tvCallIncoming, android.widget.TextView tvUsername, android.view.View videoControlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAvatar = audioAvatar;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.backPhoneConnnStateTv = backPhoneConnnStateTv;
        this.bigBlurImg = bigBlurImg;
        this.bigVideoContainer = bigVideoContainer;
        this.blurSwitch = blurSwitch;
        this.btnAccept = btnAccept;
        this.btnCamera = btnCamera;
        this.btnGift = btnGift;
        this.btnHangup = btnHangup;
        this.btnInput = btnInput;
        this.btnMinimize = btnMinimize;
        this.btnRecharge = btnRecharge;
        this.btnRefuse = btnRefuse;
        this.btnScreenShot = btnScreenShot;
        this.btnSpeaker = btnSpeaker;
        this.btnSwitchCamera = btnSwitchCamera;
        this.callExtrasGroup = callExtrasGroup;
        this.callInfoGroup = callInfoGroup;
        this.callInfoLayout = callInfoLayout;
        this.callStateTv = callStateTv;
        this.callStatusGroup = callStatusGroup;
        this.callToolsGroup = callToolsGroup;
        this.callingLayout = callingLayout;
        this.chargeHintText = chargeHintText;
        this.chargeHintView = chargeHintView;
        this.chatList = chatList;
        this.faceCountTv = faceCountTv;
        this.giftIcon = giftIcon;
        this.giftRecievePrice = giftRecievePrice;
        this.giftSendIndicator = giftSendIndicator;
        this.inviteHintTv = inviteHintTv;
        this.ivHangup = ivHangup;
        this.layoutAnswer = layoutAnswer;
        this.localVideoView = localVideoView;
        this.mConstraintLayout = mConstraintLayout;
        this.nickname = nickname;
        this.noFaceTipsTv = noFaceTipsTv;
        this.price = price;
        this.rechargeEntry = rechargeEntry;
        this.remoteVideoView = remoteVideoView;
        this.smallVideoContainer = smallVideoContainer;
        this.statusBarGuideline = statusBarGuideline;
        this.tipsLayout = tipsLayout;
        this.tvCallIncoming = tvCallIncoming;
        this.tvUsername = tvUsername;
        this.videoControlLayout = videoControlLayout;
    }

    /**
     * root may be null; attachToRoot true adds the inflated call screen to root.
     */
    @NonNull
    public static FragmentPhonecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phonecall, root, attachToRoot);
    }

    /**
     * Same as the three-argument form called with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentPhonecallBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phonecall, null, false);
    }

    /**
     * For a view already inflated from fragment_phonecall; the returned binding is cast to this
     * type.
     */
    public static FragmentPhonecallBinding bind(@NonNull View view) {
        return ((FragmentPhonecallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phonecall));
    }
}
