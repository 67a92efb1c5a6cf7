/*
 * Abstract binding for item_contributor: it exposes four id-bearing views as final fields, carries
 * the bean variable typed as ContributorEntity, and provides the static inflate and bind paths.
 * The subclass fills the views from its id lookup and implements setBean, which drives the binding
 * pass.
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

public abstract class ItemContributorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView followButton;

    @NonNull
    public final android.view.View minePhotoFrame;

    @NonNull
    public final android.widget.TextView rankText;

    /**
     * The field is typed as UserLevelView, so callers can use that view's own members without a
     * cast.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView userLevel;

    /**
     * The four views are assigned once here. The two text views bound from bean are held privately
     * by the subclass instead.
     */
    protected ItemContributorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView followButton, android.view.View minePhotoFrame, android.widget.TextView rankText, com.jalberex.video.chat.widget.UserLevelView userLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.minePhotoFrame = minePhotoFrame;
        this.rankText = rankText;
        this.userLevel = userLevel;
    }

    /**
     * Null until setBean runs, and getBean returns it unchanged.
     */
    @Nullable
    protected com.lorsalin.live.contributor.vo.ContributorEntity mBean;

    public abstract void setBean(@Nullable com.lorsalin.live.contributor.vo.ContributorEntity bean);

    @Nullable
    public com.lorsalin.live.contributor.vo.ContributorEntity getBean() {
        return mBean;
    }

    @NonNull
    public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_contributor, root, attachToRoot);
    }

    @NonNull
    public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_contributor, null, false);
    }

    public static ItemContributorBinding bind(@NonNull View view) {
        // The view must be the root of item_contributor.
        return ((ItemContributorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contributor));
    }
}
