/*
 * Typed binding for the fragment_date_detail_item layout, exposing thirteen views by id: one
 * SimpleDraweeView, six TextViews and six ImageViews. It declares no variables, so callers fill
 * these views directly. Instances come from the static inflate or bind factories, which go through
 * DataBindingUtil and return the concrete subclass registered for this layout. That subclass
 * passes the views to the constructor in a fixed order.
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

public abstract class FragmentDateDetailItemBinding extends ViewDataBinding {

    /**
     * A Fresco SimpleDraweeView, so an image is set on it by URI or controller rather than as a
     * plain drawable.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivUserAvatar;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvUserSex;

    @NonNull
    public final android.widget.ImageView ivOnLine;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.TextView tvBrief;

    @NonNull
    public final android.widget.TextView tvTransLate;

    @NonNull
    public final android.widget.ImageView imglike;

    @NonNull
    public final android.widget.TextView tvLikeNum;

    @NonNull
    public final android.widget.ImageView imgVoiceChat;

    @NonNull
    public final android.widget.ImageView imgGoChat;

    @NonNull
    public final android.widget.ImageView imgReport;

    @NonNull
    public final android.widget.ImageView btnPlayer;

    /**
     * The thirteen views arrive in a fixed positional order, and the subclass must pass them in
     * exactly this sequence. Swapping two views of the same type would still compile but would
     * bind the wrong view.
     */
    protected FragmentDateDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivUserAvatar, android.widget.TextView tvUserName, android.widget.TextView tvUserSex, android.widget.ImageView ivOnLine, android.widget.TextView tvCountry, android.widget.TextView tvBrief, android.widget.TextView tvTransLate, android.widget.ImageView imglike, android.widget.TextView tvLikeNum, android.widget.ImageView imgVoiceChat, android.widget.ImageView imgGoChat, android.widget.ImageView imgReport, android.widget.ImageView btnPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserName = tvUserName;
        this.tvUserSex = tvUserSex;
        this.ivOnLine = ivOnLine;
        this.tvCountry = tvCountry;
        this.tvBrief = tvBrief;
        this.tvTransLate = tvTransLate;
        this.imglike = imglike;
        this.tvLikeNum = tvLikeNum;
        this.imgVoiceChat = imgVoiceChat;
        this.imgGoChat = imgGoChat;
        this.imgReport = imgReport;
        this.btnPlayer = btnPlayer;
    }

    /**
     * When attachToRoot is false and a parent is given, the parent supplies layout params but the
     * new tree is not added to it.
     */
    @NonNull
    public static FragmentDateDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date_detail_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentDateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date_detail_item, null, false);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static FragmentDateDetailItemBinding bind(@NonNull View view) {
        return ((FragmentDateDetailItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date_detail_item));
    }
}
