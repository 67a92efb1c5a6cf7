/*
 * Describes the ranking row layout. It holds eight non-null view references, one of which is the
 * nested online-status binding, and a nullable RankEntity in mItem. The static inflate and bind
 * methods go through DataBindingUtil with item_ranking and return the concrete subclass. Callers
 * then hand that subclass a RankEntity through setItem, and the subclass writes the name and score
 * text from it. getItem returns whatever the last setItem stored.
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

public abstract class ItemRankingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgRankType;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivTopPhotoFrame;

    /**
     * Typed as a binding rather than a view, so its pending work is invalidated and executed along
     * with this binding's own work.
     */
    @NonNull
    public final CommonLayoutSmallOnlineStatusBinding statusView;

    @NonNull
    public final android.widget.TextView tvRankNumber;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserName;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView userLevelView;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userPhotoFrame;

    /**
     * Stays null until setItem runs. Null is accepted and clears the name and score text on the
     * next pass.
     */
    @Nullable
    protected com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity mItem;

    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgRankType, com.facebook.drawee.view.SimpleDraweeView ivTopPhotoFrame, CommonLayoutSmallOnlineStatusBinding statusView, android.widget.TextView tvRankNumber, android.widget.TextView tvScore, com.jalberex.video.chat.widget.FontTextView tvUserName, com.jalberex.video.chat.widget.UserLevelView userLevelView, com.facebook.drawee.view.SimpleDraweeView userPhotoFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRankType = imgRankType;
        this.ivTopPhotoFrame = ivTopPhotoFrame;
        this.statusView = statusView;
        this.tvRankNumber = tvRankNumber;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
        this.userLevelView = userLevelView;
        this.userPhotoFrame = userPhotoFrame;
    }

    /**
     * The implementation stores the entity, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item);

    @Nullable
    public com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking, root, attachToRoot);
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking, null, false);
    }

    public static ItemRankingBinding bind(@NonNull View view) {
        // Expects view to be the root of an item_ranking layout, because the result is cast to
        // this type.
        return ((ItemRankingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranking));
    }
}
