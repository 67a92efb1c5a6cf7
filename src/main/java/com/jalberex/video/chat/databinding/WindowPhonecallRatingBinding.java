/*
 * Declares the typed holder for window_phonecall_rating, which exposes eighteen views found by id
 * and no data variables. The views include an avatar, username, duration and cost texts, like and
 * dislike images, a label list, a text input with its confirm control, and close, report and
 * submit controls. Static factories inflate or attach the layout through DataBindingUtil. The
 * protected constructor receives every view already resolved by a concrete subclass, so field
 * values never change after construction.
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

public abstract class WindowPhonecallRatingBinding extends ViewDataBinding {

    /**
     * A SimpleDraweeView, so the avatar is loaded through its image-request APIs rather than by
     * setting a bitmap.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;

    /**
     * Typed as plain View, so only click and visibility APIs are reachable without a cast.
     */
    @NonNull
    public final android.view.View closeButton;

    @NonNull
    public final android.widget.TextView commentText;

    /**
     * Typed as plain View like the other click targets, so no text can be set on it without a
     * cast.
     */
    @NonNull
    public final android.view.View confirmInputButton;

    @NonNull
    public final android.widget.TextView costDiamondText;

    @NonNull
    public final android.widget.TextView costLabelText;

    /**
     * An ImageView, so callers can swap its image to show selected state.
     */
    @NonNull
    public final android.widget.ImageView dislikeButton;

    @NonNull
    public final android.widget.TextView durationText;

    /**
     * An EditText, so getText returns editable, user-typed content that must be read when input is
     * confirmed.
     */
    @NonNull
    public final android.widget.EditText etInputText;

    /**
     * Plain View reference, useful for showing or hiding the input area as a whole.
     */
    @NonNull
    public final android.view.View inputLayout;

    /**
     * Shows nothing until code using the binding assigns a layout manager and an adapter, since no
     * expression here sets either.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelRecyclerView;

    @NonNull
    public final android.widget.ImageView likeButton;

    /**
     * Plain View reference for toggling the whole rating area.
     */
    @NonNull
    public final android.view.View ratingLayout;

    @NonNull
    public final android.widget.TextView ratingTitle;

    @NonNull
    public final android.widget.TextView reasonText;

    @NonNull
    public final android.view.View reportButton;

    /**
     * A TextView rather than a Button, so it can take click listeners and its label can be changed
     * directly.
     */
    @NonNull
    public final android.widget.TextView submitButton;

    @NonNull
    public final android.widget.TextView usernameText;

    /**
     * Parameters follow alphabetical field order, and the concrete subclass must pass views in
     * this exact sequence, or fields get the wrong views, or casts fail when types differ.
     */
    protected WindowPhonecallRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView avatarImage, android.view.View closeButton, android.widget.TextView commentText, android.view.View confirmInputButton, android.widget.TextView costDiamondText, android.widget.TextView costLabelText, android.widget.ImageView dislikeButton, android.widget.TextView durationText, android.widget.EditText etInputText, android.view.View inputLayout, androidx.recyclerview.widget.RecyclerView labelRecyclerView, android.widget.ImageView likeButton, android.view.View ratingLayout, android.widget.TextView ratingTitle, android.widget.TextView reasonText, android.view.View reportButton, android.widget.TextView submitButton, android.widget.TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.commentText = commentText;
        this.confirmInputButton = confirmInputButton;
        this.costDiamondText = costDiamondText;
        this.costLabelText = costLabelText;
        this.dislikeButton = dislikeButton;
        this.durationText = durationText;
        this.etInputText = etInputText;
        this.inputLayout = inputLayout;
        this.labelRecyclerView = labelRecyclerView;
        this.likeButton = likeButton;
        this.ratingLayout = ratingLayout;
        this.ratingTitle = ratingTitle;
        this.reasonText = reasonText;
        this.reportButton = reportButton;
        this.submitButton = submitButton;
        this.usernameText = usernameText;
    }

    /**
     * attachToRoot false lets a window or dialog take the root with parent-derived layout params
     * and attach it itself.
     */
    @NonNull
    public static WindowPhonecallRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.window_phonecall_rating, root, attachToRoot);
    }

    /**
     * Without a parent the root gets no layout params from a container, so its own sizes apply
     * only once it is attached.
     */
    @NonNull
    public static WindowPhonecallRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.window_phonecall_rating, null, false);
    }

    /**
     * The cast holds only for a view inflated from window_phonecall_rating.
     */
    public static WindowPhonecallRatingBinding bind(@NonNull View view) {
        return ((WindowPhonecallRatingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_phonecall_rating));
    }
}
