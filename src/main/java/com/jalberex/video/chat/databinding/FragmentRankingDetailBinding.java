/*
 * Typed access to fragment_ranking_detail, holding many views and three included bindings as final
 * fields, plus five bindable inputs. The views fall into triples named One, Two and Three, each
 * with an avatar, frame, empty image, score image, level view, name text and online-status
 * binding, and a separate set for a user row. Four RankEntity items and a RankAdapter are kept in
 * protected fields. Their setters are abstract and left to a concrete subclass, while the getters
 * return the fields directly. The factories pass the layout id to DataBindingUtil to obtain that
 * subclass.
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

public abstract class FragmentRankingDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clUserRank;

    @NonNull
    public final android.view.View flAvatarOne;

    @NonNull
    public final android.view.View flAvatarThree;

    @NonNull
    public final android.view.View flAvatarTwo;

    @NonNull
    public final android.view.View guideImgView;

    /**
     * One SimpleDraweeView per slot. Each one's container view is the matching flAvatar field, so
     * both change together when a slot is edited.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarOne;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarThree;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarTwo;

    /**
     * The One, Two and Three triples go together. Adding a view to one slot in the layout usually
     * means adding the sibling fields and constructor parameters as well.
     */
    @NonNull
    public final android.widget.ImageView ivEmptyOne;

    @NonNull
    public final android.widget.ImageView ivEmptyThree;

    @NonNull
    public final android.widget.ImageView ivEmptyTwo;

    @NonNull
    public final android.widget.ImageView ivScoreOne;

    @NonNull
    public final android.widget.ImageView ivScoreThree;

    @NonNull
    public final android.widget.ImageView ivScoreTwo;

    /**
     * This belongs to the user row rather than a numbered slot, together with clUserRank,
     * tvUserName and userLevelView.
     */
    @NonNull
    public final android.widget.ImageView ivScoreUser;

    @NonNull
    public final android.view.View layoutRankList;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView levelViewOne;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView levelViewThree;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView levelViewTwo;

    @NonNull
    public final android.widget.ImageView popupIcon;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView rankingPhotoFrame;

    /**
     * The refresh container and the list below are the only scrolling views exposed here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRank;

    /**
     * These are bindings of an included layout, one per slot. Views inside them are reached
     * through these objects, not through fields of this class.
     */
    @NonNull
    public final CommonLayoutSmallOnlineStatusBinding statusViewOne;

    @NonNull
    public final CommonLayoutSmallOnlineStatusBinding statusViewThree;

    @NonNull
    public final CommonLayoutSmallOnlineStatusBinding statusViewTwo;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserName;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserNameOne;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserNameThree;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserNameTwo;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView userLevelView;

    /**
     * Bindable adapter; it stays null until setAdapter runs.
     */
    @Nullable
    protected com.jalberex.video.chat.business.recommend.ranking.adapter.RankAdapter mAdapter;

    /**
     * Takes every view and included binding in one call. The parameter order must match the order
     * in which the subclass passes its slots, or the wrong views land in these fields.
     */
    protected FragmentRankingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View clUserRank, android.view.View flAvatarOne, android.view.View flAvatarThree, android.view.View flAvatarTwo, android.view.View guideImgView, com.facebook.drawee.view.SimpleDraweeView ivAvatarOne, com.facebook.drawee.view.SimpleDraweeView ivAvatarThree, com.facebook.drawee.view.SimpleDraweeView ivAvatarTwo, android.widget.ImageView ivEmptyOne, android.widget.ImageView ivEmptyThree, android.widget.ImageView ivEmptyTwo, android.widget.ImageView ivScoreOne, android.widget.ImageView ivScoreThree, android.widget.ImageView ivScoreTwo, android.widget.ImageView ivScoreUser, android.view.View layoutRankList, com.jalberex.video.chat.widget.UserLevelView levelViewOne, com.jalberex.video.chat.widget.UserLevelView levelViewThree, com.jalberex.video.chat.widget.UserLevelView levelViewTwo, android.widget.ImageView popupIcon, com.facebook.drawee.view.SimpleDraweeView rankingPhotoFrame, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRank, CommonLayoutSmallOnlineStatusBinding statusViewOne, CommonLayoutSmallOnlineStatusBinding statusViewThree, CommonLayoutSmallOnlineStatusBinding statusViewTwo, com.jalberex.video.chat.widget.FontTextView tvUserName, com.jalberex.video.chat.widget.FontTextView tvUserNameOne, com.jalberex.video.chat.widget.FontTextView tvUserNameThree, com.jalberex.video.chat.widget.FontTextView tvUserNameTwo, com.jalberex.video.chat.widget.UserLevelView userLevelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserRank = clUserRank;
        this.flAvatarOne = flAvatarOne;
        this.flAvatarThree = flAvatarThree;
        this.flAvatarTwo = flAvatarTwo;
        this.guideImgView = guideImgView;
        this.ivAvatarOne = ivAvatarOne;
        this.ivAvatarThree = ivAvatarThree;
        this.ivAvatarTwo = ivAvatarTwo;
        this.ivEmptyOne = ivEmptyOne;
        this.ivEmptyThree = ivEmptyThree;
        this.ivEmptyTwo = ivEmptyTwo;
        this.ivScoreOne = ivScoreOne;
        this.ivScoreThree = ivScoreThree;
        this.ivScoreTwo = ivScoreTwo;
        this.ivScoreUser = ivScoreUser;
        this.layoutRankList = layoutRankList;
        this.levelViewOne = levelViewOne;
        this.levelViewThree = levelViewThree;
        this.levelViewTwo = levelViewTwo;
        this.popupIcon = popupIcon;
        this.rankingPhotoFrame = rankingPhotoFrame;
        this.refreshLayout = refreshLayout;
        this.rvRank = rvRank;
        this.statusViewOne = statusViewOne;
        this.statusViewThree = statusViewThree;
        this.statusViewTwo = statusViewTwo;
        this.tvUserName = tvUserName;
        this.tvUserNameOne = tvUserNameOne;
        this.tvUserNameThree = tvUserNameThree;
        this.tvUserNameTwo = tvUserNameTwo;
        this.userLevelView = userLevelView;
    }

    /**
     * One item per numbered slot and one for the user row. Any of them can be null, and the
     * matching getter then returns null.
     */
    @Nullable
    protected com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity mItemOne, mItemTwo, mItemThree, mUserItem;

    /**
     * The abstract item setters leave it to the concrete subclass how each item reaches the views.
     */
    public abstract void setItemOne(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item);
    public abstract void setItemTwo(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item);
    public abstract void setItemThree(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item);
    /**
     * Sets the input behind the user row, kept apart from the three numbered items.
     */
    public abstract void setUserItem(@Nullable com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity item);

    /**
     * The getters read the protected fields without any rebind or copy.
     */
    @Nullable
    public com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity getItemOne() { return mItemOne; }
    @Nullable
    public com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity getItemTwo() { return mItemTwo; }
    @Nullable
    public com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity getItemThree() { return mItemThree; }
    @Nullable
    public com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity getUserItem() { return mUserItem; }

    /**
     * As with the item setters, a concrete subclass decides what setting the adapter does.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.business.recommend.ranking.adapter.RankAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.business.recommend.ranking.adapter.RankAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentRankingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_detail, null, false);
    }

    /**
     * Use only with a view inflated from fragment_ranking_detail; the cast assumes it.
     */
    public static FragmentRankingDetailBinding bind(@NonNull View view) {
        return ((FragmentRankingDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking_detail));
    }
}
