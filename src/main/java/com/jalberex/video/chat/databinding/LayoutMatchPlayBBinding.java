/*
 * Abstract binding for layout_match_play_b that exposes 28 of its views as final typed fields,
 * ranging from text and image views to TextureRenderView, BlurImageView, SimpleDraweeView,
 * NestedScrollView and ConstraintLayout. It also holds three variables, avatar, clickListener and
 * gender, whose values live in protected fields read back by the getters. The setters are
 * abstract, so the concrete subclass decides what setting a variable does. Instances come from the
 * static inflate and bind methods through DataBindingUtil.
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

public abstract class LayoutMatchPlayBBinding extends ViewDataBinding {

    /**
     * The fields follow the same order as the constructor parameters and the subclass's bindings
     * slots 1 to 28. Keep all three in step when a view is added.
     */
    @NonNull
    public final android.widget.TextView btnHeart;

    @NonNull
    public final android.widget.TextView btnMsg;

    @NonNull
    public final android.widget.ImageView btnMute;

    @NonNull
    public final android.widget.TextView btnNext;

    @NonNull
    public final android.widget.TextView btnToMessage;

    @NonNull
    public final android.widget.LinearLayout chatContainer;

    @NonNull
    public final android.widget.TextView countdownText;

    /**
     * Typed as plain View, like likeHeartView, rightBadgeView, rootClt and animHeart, so only base
     * View methods are available without a cast.
     */
    @NonNull
    public final android.view.View leftBadgeView;

    @NonNull
    public final android.widget.ImageView leftHeartLock;

    @NonNull
    public final android.view.View likeHeartView;

    @NonNull
    public final android.widget.TextView likeStatusText;

    @NonNull
    public final android.widget.LinearLayout likeTipsLayout;

    /**
     * locationCamera, locationVideo and videoTextureView all share the app's TextureRenderView
     * type but are three separate views from the layout.
     */
    @NonNull
    public final com.jalberex.video.chat.player.TextureRenderView locationCamera;

    @NonNull
    public final com.jalberex.video.chat.player.TextureRenderView locationVideo;

    @NonNull
    public final android.widget.TextView messageBadge;

    @NonNull
    public final com.jalberex.video.chat.widget.BlurImageView noFaceBlurView;

    @NonNull
    public final android.widget.TextView noFaceTipsTv;

    /**
     * A Fresco SimpleDraweeView, which loads images through Fresco's pipeline rather than as a
     * plain ImageView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView oppositeAvatarView;

    @NonNull
    public final android.widget.TextView oppositeNameView;

    @NonNull
    public final android.view.View rightBadgeView;

    @NonNull
    public final android.widget.ImageView rightHeartLock;

    @NonNull
    public final android.view.View rootClt;

    /**
     * Typed as NestedScrollView, so scroll methods are available on it directly.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.jalberex.video.chat.player.TextureRenderView videoTextureView;

    @NonNull
    public final android.view.View animHeart;

    @NonNull
    public final android.widget.FrameLayout bigGiftContainer;

    @NonNull
    public final android.widget.TextView giftButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGift;

    /**
     * Typed as Object, so any value can be stored; getAvatar returns it unchanged.
     */
    @Nullable
    protected java.lang.Object mAvatar;

    /**
     * The subclass's setter also puts this listener on six views. The field only keeps the current
     * value for getClickListener.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Typed as Object like mAvatar, with no conversion on read.
     */
    @Nullable
    protected java.lang.Object mGender;

    /**
     * Only assigns the views; the three variable fields stay null until a setter or setVariable
     * runs.
     */
    protected LayoutMatchPlayBBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnHeart, android.widget.TextView btnMsg, android.widget.ImageView btnMute, android.widget.TextView btnNext, android.widget.TextView btnToMessage, android.widget.LinearLayout chatContainer, android.widget.TextView countdownText, android.view.View leftBadgeView, android.widget.ImageView leftHeartLock, android.view.View likeHeartView, android.widget.TextView likeStatusText, android.widget.LinearLayout likeTipsLayout, com.jalberex.video.chat.player.TextureRenderView locationCamera, com.jalberex.video.chat.player.TextureRenderView locationVideo, android.widget.TextView messageBadge, com.jalberex.video.chat.widget.BlurImageView noFaceBlurView, android.widget.TextView noFaceTipsTv, com.facebook.drawee.view.SimpleDraweeView oppositeAvatarView, android.widget.TextView oppositeNameView, android.view.View rightBadgeView, android.widget.ImageView rightHeartLock, android.view.View rootClt, androidx.core.widget.NestedScrollView scrollView, com.jalberex.video.chat.player.TextureRenderView videoTextureView, android.view.View animHeart, android.widget.FrameLayout bigGiftContainer, android.widget.TextView giftButton, androidx.constraintlayout.widget.ConstraintLayout layoutGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHeart = btnHeart;
        this.btnMsg = btnMsg;
        this.btnMute = btnMute;
        this.btnNext = btnNext;
        this.btnToMessage = btnToMessage;
        this.chatContainer = chatContainer;
        this.countdownText = countdownText;
        this.leftBadgeView = leftBadgeView;
        this.leftHeartLock = leftHeartLock;
        this.likeHeartView = likeHeartView;
        this.likeStatusText = likeStatusText;
        this.likeTipsLayout = likeTipsLayout;
        this.locationCamera = locationCamera;
        this.locationVideo = locationVideo;
        this.messageBadge = messageBadge;
        this.noFaceBlurView = noFaceBlurView;
        this.noFaceTipsTv = noFaceTipsTv;
        this.oppositeAvatarView = oppositeAvatarView;
        this.oppositeNameView = oppositeNameView;
        this.rightBadgeView = rightBadgeView;
        this.rightHeartLock = rightHeartLock;
        this.rootClt = rootClt;
        this.scrollView = scrollView;
        this.videoTextureView = videoTextureView;
        this.animHeart = animHeart;
        this.bigGiftContainer = bigGiftContainer;
        this.giftButton = giftButton;
        this.layoutGift = layoutGift;
    }

    /**
     * Abstract so the concrete subclass decides any side effects. In LayoutMatchPlayBBindingImpl
     * it only stores the value.
     */
    public abstract void setAvatar(@Nullable java.lang.Object avatar);

    @Nullable
    public java.lang.Object getAvatar() {
        // Returns the last stored value, or null before any setter call.
        return mAvatar;
    }

    /**
     * Implementations store the listener in mClickListener, which is where getClickListener reads
     * it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract like setAvatar; the subclass decides whether anything beyond storing happens.
     */
    public abstract void setGender(@Nullable java.lang.Object gender);

    @Nullable
    public java.lang.Object getGender() {
        // Null until setGender or setVariable with the gender id has run.
        return mGender;
    }

    @NonNull
    public static LayoutMatchPlayBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters but the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_play_b, root, attachToRoot);
    }

    @NonNull
    public static LayoutMatchPlayBBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root view to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_match_play_b, null, false);
    }

    public static LayoutMatchPlayBBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from layout_match_play_b.
        return ((LayoutMatchPlayBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_match_play_b));
    }
}
