/*
 * Declares the typed handle for the fragment_mine_new view tree. It holds final references to its
 * views, six nested ItemMinePageFunctionBinding instances, and two bound variables: a
 * ProfileEntity and a click listener. The variable setters are abstract, so a concrete subclass
 * decides how a new value is stored and rebound, while the getters here only read the protected
 * fields back. Alias methods expose a few views and both variables under second names, and each
 * alias delegates to the primary field or setter, so both names always reach the same object.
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

public abstract class FragmentMineNewBinding extends ViewDataBinding {

    /**
     * getDiamondNumTv also returns this view, so code that uses either name changes the same
     * TextView.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView diamondText;

    @NonNull
    public final androidx.legacy.widget.Space editSpace;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView newFansDot;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView firstEntryText;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView secondEntryText;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView thirdEntryText;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView gradeView;

    /**
     * These are ConstraintLayout guidelines: invisible helpers that position constrained siblings
     * and draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline33;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline66;

    @NonNull
    public final android.widget.ImageView headerIcon;

    @NonNull
    public final android.view.View headerClickArea;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView headerActionText;

    @NonNull
    public final com.jalberex.video.chat.widget.BmScrollView scrollView;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView vipExpireTimeTv;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView memberTitleTv;

    /**
     * This is the first of six nested bindings of the same item type. Each one owns its own views,
     * so changing one leaves the other five untouched.
     */
    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineAlbum;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineCustomerService;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineGradeCenter;

    /**
     * One of three SimpleDraweeView fields, together with profileImage and topHeadImg; each is a
     * separate image view.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView minePhotoFrame;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineSettings;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineStore;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineTags;

    /**
     * getPhotoCovert returns this view, next to getPhotoView, which returns profileImage.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.MineHalfCircleView halfCircleView;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView profileImage;

    /**
     * One of three plain View fields, with headerClickArea and infoClickArea. Typed only as View,
     * they allow generic calls such as setOnClickListener without a cast.
     */
    @NonNull
    public final android.view.View clickArea;

    @NonNull
    public final android.view.View topStatusBar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView topHeadImg;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView topIdTv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView nameText;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserAge;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvUserID;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView usernameText;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView infoText;

    /**
     * A second UserLevelView alongside gradeView. They are separate instances, so each has to be
     * updated on its own.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView userLevelView;

    @NonNull
    public final android.view.View infoClickArea;

    @NonNull
    public final android.widget.ImageView vipIconImg;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView extraText;

    /**
     * Backing value for setItem and setProfile, which getItem and getProfile both read, so either
     * pair sees the same entity. It is null when no profile has been bound.
     */
    @Nullable
    protected com.jalberex.video.chat.business.profile.vo.ProfileEntity mItem;

    /**
     * Backing value for setClickListener and setClick, and it may be null. getClickListener
     * returns it as it is.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Only stores the references, after the superclass call. Every field is final, so the views
     * and nested bindings cannot be swapped after construction.
     */
    protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.FontTextView diamondText, androidx.legacy.widget.Space editSpace, com.jalberex.video.chat.widget.FontTextView newFansDot, com.jalberex.video.chat.widget.FontTextView firstEntryText, com.jalberex.video.chat.widget.FontTextView secondEntryText, com.jalberex.video.chat.widget.FontTextView thirdEntryText, com.jalberex.video.chat.widget.UserLevelView gradeView, androidx.constraintlayout.widget.Guideline guideline33, androidx.constraintlayout.widget.Guideline guideline66, android.widget.ImageView headerIcon, android.view.View headerClickArea, com.jalberex.video.chat.widget.FontTextView headerActionText, com.jalberex.video.chat.widget.BmScrollView scrollView, com.jalberex.video.chat.widget.FontTextView vipExpireTimeTv, com.jalberex.video.chat.widget.FontTextView memberTitleTv, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineAlbum, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineCustomerService, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineGradeCenter, com.facebook.drawee.view.SimpleDraweeView minePhotoFrame, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineSettings, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineStore, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding mineTags, com.jalberex.video.chat.widget.MineHalfCircleView halfCircleView, com.facebook.drawee.view.SimpleDraweeView profileImage, android.view.View clickArea, android.view.View topStatusBar, com.facebook.drawee.view.SimpleDraweeView topHeadImg, com.jalberex.video.chat.widget.FontTextView topIdTv, androidx.constraintlayout.widget.ConstraintLayout topBar, com.jalberex.video.chat.widget.FontTextView nameText, com.jalberex.video.chat.widget.FontTextView tvUserAge, com.jalberex.video.chat.widget.FontTextView tvUserID, com.jalberex.video.chat.widget.FontTextView usernameText, com.jalberex.video.chat.widget.FontTextView infoText, com.jalberex.video.chat.widget.UserLevelView userLevelView, android.view.View infoClickArea, android.widget.ImageView vipIconImg, com.jalberex.video.chat.widget.FontTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondText = diamondText;
        this.editSpace = editSpace;
        this.newFansDot = newFansDot;
        this.firstEntryText = firstEntryText;
        this.secondEntryText = secondEntryText;
        this.thirdEntryText = thirdEntryText;
        this.gradeView = gradeView;
        this.guideline33 = guideline33;
        this.guideline66 = guideline66;
        this.headerIcon = headerIcon;
        this.headerClickArea = headerClickArea;
        this.headerActionText = headerActionText;
        this.scrollView = scrollView;
        this.vipExpireTimeTv = vipExpireTimeTv;
        this.memberTitleTv = memberTitleTv;
        this.mineAlbum = mineAlbum;
        this.mineCustomerService = mineCustomerService;
        this.mineGradeCenter = mineGradeCenter;
        this.minePhotoFrame = minePhotoFrame;
        this.mineSettings = mineSettings;
        this.mineStore = mineStore;
        this.mineTags = mineTags;
        this.halfCircleView = halfCircleView;
        this.profileImage = profileImage;
        this.clickArea = clickArea;
        this.topStatusBar = topStatusBar;
        this.topHeadImg = topHeadImg;
        this.topIdTv = topIdTv;
        this.topBar = topBar;
        this.nameText = nameText;
        this.tvUserAge = tvUserAge;
        this.tvUserID = tvUserID;
        this.usernameText = usernameText;
        this.infoText = infoText;
        this.userLevelView = userLevelView;
        this.infoClickArea = infoClickArea;
        this.vipIconImg = vipIconImg;
        this.extraText = extraText;
    }

    // The names the mine screen reads some of the bound views by.
    public com.jalberex.video.chat.widget.FontTextView getDiamondNumTv() { return diamondText; }
    /**
     * Returns profileImage, not minePhotoFrame or topHeadImg, even though all three are
     * SimpleDraweeView fields.
     */
    public com.facebook.drawee.view.SimpleDraweeView getPhotoView() { return profileImage; }
    public com.jalberex.video.chat.widget.MineHalfCircleView getPhotoCovert() { return halfCircleView; }
    public com.jalberex.video.chat.widget.FontTextView getTvUserName() { return usernameText; }
    /**
     * The fans and follow getters map to the first and second entry texts. If the entries are
     * reordered, these getters have to follow.
     */
    public com.jalberex.video.chat.widget.FontTextView getFansNumTv() { return firstEntryText; }
    public com.jalberex.video.chat.widget.FontTextView getFollowNumTv() { return secondEntryText; }
    /**
     * Returns infoText, which is not one of the three entry texts.
     */
    public com.jalberex.video.chat.widget.FontTextView getTvVisitorNum() { return infoText; }

    /**
     * Calls the abstract setItem instead of writing mItem directly, so any rebind logic the
     * subclass attaches to setItem also runs under this name.
     */
    public void setProfile(@Nullable com.jalberex.video.chat.business.profile.vo.ProfileEntity profile) { setItem(profile); }
    /**
     * Performs the same read as getItem.
     */
    @Nullable
    public com.jalberex.video.chat.business.profile.vo.ProfileEntity getProfile() { return mItem; }
    /**
     * Delegates to setClickListener in the same way that setProfile delegates to setItem.
     */
    public void setClick(@Nullable android.view.View.OnClickListener click) { setClickListener(click); }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.profile.vo.ProfileEntity item);

    @Nullable
    public com.jalberex.video.chat.business.profile.vo.ProfileEntity getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * attachToRoot takes effect only when root is non-null, as with LayoutInflater.
     */
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, null, false);
    }

    /**
     * Meant for a view already inflated from fragment_mine_new; the cast assumes the binding
     * returned is of this type.
     */
    public static FragmentMineNewBinding bind(@NonNull View view) {
        return ((FragmentMineNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_new));
    }
}
