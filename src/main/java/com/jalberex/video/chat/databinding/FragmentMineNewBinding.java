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

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView15;

    @NonNull
    public final androidx.legacy.widget.Space boundView27;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView32;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView9;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView8;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView7;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView boundView36;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline boundView30;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline boundView31;

    @NonNull
    public final android.widget.ImageView boundView5;

    @NonNull
    public final android.view.View boundView6;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView10;

    @NonNull
    public final com.jalberex.video.chat.widget.BmScrollView boundView24;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView35;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView33;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include19;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include18;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include17;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView boundView25;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include22;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include20;

    @NonNull
    public final com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include21;

    @NonNull
    public final com.jalberex.video.chat.widget.MineHalfCircleView boundView3;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView boundView2;

    @NonNull
    public final android.view.View boundView13;

    @NonNull
    public final android.view.View boundView23;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView boundView38;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView39;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boundView37;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView16;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView26;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView29;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView4;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView12;

    @NonNull
    public final com.jalberex.video.chat.widget.UserLevelView boundView28;

    @NonNull
    public final android.view.View boundView14;

    @NonNull
    public final android.widget.ImageView boundView34;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView11;

    @Nullable
    protected com.jalberex.video.chat.business.profile.vo.ProfileEntity mItem;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.FontTextView boundView15, androidx.legacy.widget.Space boundView27, com.jalberex.video.chat.widget.FontTextView boundView32, com.jalberex.video.chat.widget.FontTextView boundView9, com.jalberex.video.chat.widget.FontTextView boundView8, com.jalberex.video.chat.widget.FontTextView boundView7, com.jalberex.video.chat.widget.UserLevelView boundView36, androidx.constraintlayout.widget.Guideline boundView30, androidx.constraintlayout.widget.Guideline boundView31, android.widget.ImageView boundView5, android.view.View boundView6, com.jalberex.video.chat.widget.FontTextView boundView10, com.jalberex.video.chat.widget.BmScrollView boundView24, com.jalberex.video.chat.widget.FontTextView boundView35, com.jalberex.video.chat.widget.FontTextView boundView33, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include19, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include18, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include17, com.facebook.drawee.view.SimpleDraweeView boundView25, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include22, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include20, com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding include21, com.jalberex.video.chat.widget.MineHalfCircleView boundView3, com.facebook.drawee.view.SimpleDraweeView boundView2, android.view.View boundView13, android.view.View boundView23, com.facebook.drawee.view.SimpleDraweeView boundView38, com.jalberex.video.chat.widget.FontTextView boundView39, androidx.constraintlayout.widget.ConstraintLayout boundView37, com.jalberex.video.chat.widget.FontTextView boundView16, com.jalberex.video.chat.widget.FontTextView boundView26, com.jalberex.video.chat.widget.FontTextView boundView29, com.jalberex.video.chat.widget.FontTextView boundView4, com.jalberex.video.chat.widget.FontTextView boundView12, com.jalberex.video.chat.widget.UserLevelView boundView28, android.view.View boundView14, android.widget.ImageView boundView34, com.jalberex.video.chat.widget.FontTextView boundView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundView15 = boundView15;
        this.boundView27 = boundView27;
        this.boundView32 = boundView32;
        this.boundView9 = boundView9;
        this.boundView8 = boundView8;
        this.boundView7 = boundView7;
        this.boundView36 = boundView36;
        this.boundView30 = boundView30;
        this.boundView31 = boundView31;
        this.boundView5 = boundView5;
        this.boundView6 = boundView6;
        this.boundView10 = boundView10;
        this.boundView24 = boundView24;
        this.boundView35 = boundView35;
        this.boundView33 = boundView33;
        this.include19 = include19;
        this.include18 = include18;
        this.include17 = include17;
        this.boundView25 = boundView25;
        this.include22 = include22;
        this.include20 = include20;
        this.include21 = include21;
        this.boundView3 = boundView3;
        this.boundView2 = boundView2;
        this.boundView13 = boundView13;
        this.boundView23 = boundView23;
        this.boundView38 = boundView38;
        this.boundView39 = boundView39;
        this.boundView37 = boundView37;
        this.boundView16 = boundView16;
        this.boundView26 = boundView26;
        this.boundView29 = boundView29;
        this.boundView4 = boundView4;
        this.boundView12 = boundView12;
        this.boundView28 = boundView28;
        this.boundView14 = boundView14;
        this.boundView34 = boundView34;
        this.boundView11 = boundView11;
    }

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

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, null, false);
    }

    public static FragmentMineNewBinding bind(@NonNull View view) {
        return ((FragmentMineNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_new));
    }
}
