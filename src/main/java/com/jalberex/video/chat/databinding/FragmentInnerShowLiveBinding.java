/*
 * Typed access to the live-room layout through sixty-four final fields. Two of them, anchorInfo
 * and hourRankLayout, are nested bindings of included layouts, and the rest are views. The
 * constructor receives them all positionally and stores each one once. The static inflate and bind
 * methods go through DataBindingUtil, so the concrete binding for fragment_inner_show_live is
 * returned. No bindable variables are declared, so callers drive these views directly.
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

public abstract class FragmentInnerShowLiveBinding extends ViewDataBinding {

    /**
     * A nested binding, not a view, so the included layout's views are reached through its own
     * fields. The concrete class invalidates, checks and executes it together with this binding.
     */
    @NonNull
    public final LayoutLiveStatusBinding anchorInfo;

    /**
     * Typed as ConstraintLayout, so constraint-layout APIs work without a cast, unlike the fields
     * typed only as View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatarContainer;

    /**
     * Typed only as View, so callers get visibility, layout and listener methods; anything
     * widget-specific needs a cast to the class the layout actually inflates.
     */
    @NonNull
    public final android.view.View bigGiftView;

    @NonNull
    public final android.view.View bottomBar;

    @NonNull
    public final android.view.View btnExit;

    @NonNull
    public final android.view.View btnFollow;

    @NonNull
    public final android.view.View btnSend;

    /**
     * Declared as TextView, so EditText-specific methods are not visible through this field
     * without a cast.
     */
    @NonNull
    public final android.widget.TextView chatInputEt;

    @NonNull
    public final android.widget.ImageView chatIv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContributors;

    @NonNull
    public final android.view.View clMain;

    @NonNull
    public final android.widget.ImageView closeIv;

    @NonNull
    public final android.view.View comboLayout;

    @NonNull
    public final android.widget.TextView comboTimeText;

    @NonNull
    public final android.view.View comboView;

    /**
     * Typed as EditText, so text-editing methods such as selection are available directly.
     */
    @NonNull
    public final android.widget.EditText etMessage;

    @NonNull
    public final android.view.View fadeView;

    @NonNull
    public final android.view.View followBtn;

    @NonNull
    public final android.widget.TextView giftComboCount;

    @NonNull
    public final android.widget.ImageView giftIv;

    /**
     * A second nested binding, handled like anchorInfo: invalidated, checked for pending work and
     * executed after it, in that order.
     */
    @NonNull
    public final LayoutLiveRoomRankbarBinding hourRankLayout;

    /**
     * A Fresco drawee view: images are shown by giving it a URI or a controller, not by setting a
     * bitmap directly.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView innerShowLiveFollow;

    @NonNull
    public final android.widget.EditText inputEdit;

    @NonNull
    public final android.widget.EditText inputLayout;

    @NonNull
    public final android.widget.ImageView ivGift;

    @NonNull
    public final android.view.View layoutGift;

    @NonNull
    public final android.widget.ImageView liveGameIv;

    @NonNull
    public final android.view.View llCarShow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llContributor;

    @NonNull
    public final android.view.View llDiamond;

    @NonNull
    public final android.view.View llGiftShow;

    @NonNull
    public final android.view.View llLoading;

    @NonNull
    public final android.view.View loadingLayout;

    @NonNull
    public final android.view.View loadingView;

    @NonNull
    public final android.widget.TextView luckGiftPoolTv;

    @NonNull
    public final android.view.View popupAnchor;

    @NonNull
    public final android.view.View rankBar;

    @NonNull
    public final android.widget.TextView rankTv;

    @NonNull
    public final android.view.View revealView;

    @NonNull
    public final android.view.View rootContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSpeedyGift;

    /**
     * Also a Fresco drawee view, so the same rule holds: set a URI or controller to show an image.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.ImageView sendIv;

    @NonNull
    public final android.widget.ImageView shareIv;

    @NonNull
    public final android.widget.TextView speedyComboCount;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView speedyGiftList;

    @NonNull
    public final android.view.View speedyGiftRv;

    @NonNull
    public final android.widget.ImageView streamInfoIv;

    @NonNull
    public final android.view.View topInsetSpace;

    @NonNull
    public final android.view.View touchView;

    /**
     * Typed as the marquee widget from the live marquee package, so that widget's own methods are
     * callable without a cast.
     */
    @NonNull
    public final com.lorsalin.live.marquee.MarqueeView trumpetView;

    @NonNull
    public final android.widget.TextView tvBanner;

    @NonNull
    public final android.widget.TextView tvDiamond;

    @NonNull
    public final android.widget.TextView tvHot;

    @NonNull
    public final android.widget.TextView tvLoading;

    @NonNull
    public final android.widget.TextView tvLuckyGiftTip;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvNumberOfDiamonds;

    @NonNull
    public final android.view.View unreadTip;

    @NonNull
    public final android.widget.TextView unreadTv;

    /**
     * The only field outside alphabetical order; it is also the last constructor parameter, and
     * the concrete class passes slot 64 there.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.banner.BannerLayout bannerLayout;

    /**
     * Every argument after _localFieldCount is positional and most share a handful of types, so a
     * swapped pair of Views or TextViews still compiles and silently lands in the wrong field; the
     * caller's argument list must follow this exact parameter order.
     */
    protected FragmentInnerShowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutLiveStatusBinding anchorInfo, androidx.constraintlayout.widget.ConstraintLayout avatarContainer, android.view.View bigGiftView, android.view.View bottomBar, android.view.View btnExit, android.view.View btnFollow, android.view.View btnSend, android.widget.TextView chatInputEt, android.widget.ImageView chatIv, androidx.recyclerview.widget.RecyclerView chatList, androidx.recyclerview.widget.RecyclerView chatRv, androidx.constraintlayout.widget.ConstraintLayout clContributors, android.view.View clMain, android.widget.ImageView closeIv, android.view.View comboLayout, android.widget.TextView comboTimeText, android.view.View comboView, android.widget.EditText etMessage, android.view.View fadeView, android.view.View followBtn, android.widget.TextView giftComboCount, android.widget.ImageView giftIv, LayoutLiveRoomRankbarBinding hourRankLayout, com.facebook.drawee.view.SimpleDraweeView innerShowLiveFollow, android.widget.EditText inputEdit, android.widget.EditText inputLayout, android.widget.ImageView ivGift, android.view.View layoutGift, android.widget.ImageView liveGameIv, android.view.View llCarShow, androidx.constraintlayout.widget.ConstraintLayout llContributor, android.view.View llDiamond, android.view.View llGiftShow, android.view.View llLoading, android.view.View loadingLayout, android.view.View loadingView, android.widget.TextView luckGiftPoolTv, android.view.View popupAnchor, android.view.View rankBar, android.widget.TextView rankTv, android.view.View revealView, android.view.View rootContainer, androidx.recyclerview.widget.RecyclerView rvChat, androidx.recyclerview.widget.RecyclerView rvSpeedyGift, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.ImageView sendIv, android.widget.ImageView shareIv, android.widget.TextView speedyComboCount, androidx.recyclerview.widget.RecyclerView speedyGiftList, android.view.View speedyGiftRv, android.widget.ImageView streamInfoIv, android.view.View topInsetSpace, android.view.View touchView, com.lorsalin.live.marquee.MarqueeView trumpetView, android.widget.TextView tvBanner, android.widget.TextView tvDiamond, android.widget.TextView tvHot, android.widget.TextView tvLoading, android.widget.TextView tvLuckyGiftTip, android.widget.TextView tvNickname, android.widget.TextView tvNumberOfDiamonds, android.view.View unreadTip, android.widget.TextView unreadTv, com.jalberex.video.chat.widget.banner.BannerLayout bannerLayout) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorInfo = anchorInfo;
        this.avatarContainer = avatarContainer;
        this.bigGiftView = bigGiftView;
        this.bottomBar = bottomBar;
        this.btnExit = btnExit;
        this.btnFollow = btnFollow;
        this.btnSend = btnSend;
        this.chatInputEt = chatInputEt;
        this.chatIv = chatIv;
        this.chatList = chatList;
        this.chatRv = chatRv;
        this.clContributors = clContributors;
        this.clMain = clMain;
        this.closeIv = closeIv;
        this.comboLayout = comboLayout;
        this.comboTimeText = comboTimeText;
        this.comboView = comboView;
        this.etMessage = etMessage;
        this.fadeView = fadeView;
        this.followBtn = followBtn;
        this.giftComboCount = giftComboCount;
        this.giftIv = giftIv;
        this.hourRankLayout = hourRankLayout;
        this.innerShowLiveFollow = innerShowLiveFollow;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.ivGift = ivGift;
        this.layoutGift = layoutGift;
        this.liveGameIv = liveGameIv;
        this.llCarShow = llCarShow;
        this.llContributor = llContributor;
        this.llDiamond = llDiamond;
        this.llGiftShow = llGiftShow;
        this.llLoading = llLoading;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.luckGiftPoolTv = luckGiftPoolTv;
        this.popupAnchor = popupAnchor;
        this.rankBar = rankBar;
        this.rankTv = rankTv;
        this.revealView = revealView;
        this.rootContainer = rootContainer;
        this.rvChat = rvChat;
        this.rvSpeedyGift = rvSpeedyGift;
        this.sdvAvatar = sdvAvatar;
        this.sendIv = sendIv;
        this.shareIv = shareIv;
        this.speedyComboCount = speedyComboCount;
        this.speedyGiftList = speedyGiftList;
        this.speedyGiftRv = speedyGiftRv;
        this.streamInfoIv = streamInfoIv;
        this.topInsetSpace = topInsetSpace;
        this.touchView = touchView;
        this.trumpetView = trumpetView;
        this.tvBanner = tvBanner;
        this.tvDiamond = tvDiamond;
        this.tvHot = tvHot;
        this.tvLoading = tvLoading;
        this.tvLuckyGiftTip = tvLuckyGiftTip;
        this.tvNickname = tvNickname;
        this.tvNumberOfDiamonds = tvNumberOfDiamonds;
        this.unreadTip = unreadTip;
        this.unreadTv = unreadTv;
        this.bannerLayout = bannerLayout;
    }

    @NonNull
    public static FragmentInnerShowLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding rather than the view; the tree joins root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inner_show_live, root, attachToRoot);
    }

    @NonNull
    public static FragmentInnerShowLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root view is created detached and without parent
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inner_show_live, null, false);
    }

    public static FragmentInnerShowLiveBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_inner_show_live layout for the cast to
        // succeed.
        return ((FragmentInnerShowLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inner_show_live));
    }
}
