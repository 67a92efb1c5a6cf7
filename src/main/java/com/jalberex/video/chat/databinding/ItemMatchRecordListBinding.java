/*
 * Declares the typed binding for a match record list item. It exposes five id'd child views and
 * holds two variables: an untyped profile object and a MatchRecordEntity. The subclass implements
 * both setters, while the getters read the fields kept here. The static helpers inflate or attach
 * the binding for that layout.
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

public abstract class ItemMatchRecordListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView chatIv;

    @NonNull
    public final android.widget.TextView countryTv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivHead;

    @NonNull
    public final android.widget.TextView matchRecordAgeFtv;

    @NonNull
    public final android.widget.TextView videoCallIv;

    @Nullable
    protected java.lang.Object mProfile;

    @Nullable
    protected com.jalberex.video.chat.vo.MatchRecordEntity mMatchRecord;

    protected ItemMatchRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatIv, android.widget.TextView countryTv, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.TextView matchRecordAgeFtv, android.widget.TextView videoCallIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatIv = chatIv;
        this.countryTv = countryTv;
        this.ivHead = ivHead;
        this.matchRecordAgeFtv = matchRecordAgeFtv;
        this.videoCallIv = videoCallIv;
    }

    /**
     * The subclass decides how setting the profile affects the views.
     */
    public abstract void setProfile(@Nullable java.lang.Object profile);

    /**
     * The subclass decides how the record's fields reach the views.
     */
    public abstract void setMatchRecord(@Nullable com.jalberex.video.chat.vo.MatchRecordEntity matchRecord);

    @Nullable
    public com.jalberex.video.chat.vo.MatchRecordEntity getMatchRecord() {
        return mMatchRecord;
    }

    @Nullable
    public java.lang.Object getProfile() {
        return mProfile;
    }

    @NonNull
    public static ItemMatchRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is fixed to item_match_record_list. attachToRoot decides whether the view
        // joins root.
        return DataBindingUtil.inflate(inflater, R.layout.item_match_record_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMatchRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_match_record_list, null, false);
    }

    public static ItemMatchRecordListBinding bind(@NonNull View view) {
        // The cast assumes the view came from the match record list layout.
        return ((ItemMatchRecordListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_match_record_list));
    }
}
