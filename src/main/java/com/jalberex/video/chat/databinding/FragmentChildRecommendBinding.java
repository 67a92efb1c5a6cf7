/*
 * Holds typed references to the views of the fragment_child_recommend layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component passes DataBindingUtil's default component down to a
 * deprecated form. Those forms call ViewDataBinding.inflateInternal, or the superclass bind, with
 * this layout id. The concrete subclass in this package fills the final fields once in its
 * constructor, before any caller can read them. After that, callers reach the views directly,
 * through the public fields or the few accessors.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalberex.video.chat.widget.FontTextView;
import com.jalberex.video.chat.widget.banner.BannerLayout;
import com.jalberex.video.chat.widget.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.videochat.video.R;

public abstract class FragmentChildRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final View bgCover;

  @NonNull
  public final ConstraintLayout clMessageTips;

  @NonNull
  public final ConstraintLayout clMoreCountry;

  @NonNull
  public final View closeView;

  @NonNull
  public final ImageView ivCountryClose;

  @NonNull
  public final View ivMaskTab;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line6;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RecyclerView recommendCountryList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final DslTabLayout tabTitle;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvMoreCountryTips;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final FontTextView tvTitle1;

  @NonNull
  public final FontTextView tvTitle2;

  @NonNull
  public final FontTextView tvTitle3;

  @NonNull
  public final FontTextView tvTitle4;

  @NonNull
  public final FontTextView tvTitle5;

  @NonNull
  public final FontTextView tvTitle6;

  @NonNull
  public final FontTextView tvUnReadMessage;

  @NonNull
  public final TextView txtInfoEmptyMessage;

  /**
   * Receives each view after the subclass has looked it up, and stores it. The subclass's casts
   * must follow this parameter order, so adding or reordering a view means changing both lists
   * together. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  public FragmentChildRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerLayout bannerLayout, View bgCover,
      ConstraintLayout clMessageTips, ConstraintLayout clMoreCountry, View closeView,
      ImageView ivCountryClose, View ivMaskTab, ImageView ivMore, View line6,
      ConstraintLayout mConstraintLayout, ViewPager mViewPager, RecyclerView recommendCountryList,
      RecyclerView tabList, DslTabLayout tabTitle, ImageView tvClose, TextView tvMoreCountryTips,
      TextView tvSelectCountry, FontTextView tvTitle1, FontTextView tvTitle2,
      FontTextView tvTitle3, FontTextView tvTitle4, FontTextView tvTitle5, FontTextView tvTitle6,
      FontTextView tvUnReadMessage, TextView txtInfoEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.bgCover = bgCover;
    this.clMessageTips = clMessageTips;
    this.clMoreCountry = clMoreCountry;
    this.closeView = closeView;
    this.ivCountryClose = ivCountryClose;
    this.ivMaskTab = ivMaskTab;
    this.ivMore = ivMore;
    this.line6 = line6;
    this.mConstraintLayout = mConstraintLayout;
    this.mViewPager = mViewPager;
    this.recommendCountryList = recommendCountryList;
    this.tabList = tabList;
    this.tabTitle = tabTitle;
    this.tvClose = tvClose;
    this.tvMoreCountryTips = tvMoreCountryTips;
    this.tvSelectCountry = tvSelectCountry;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvUnReadMessage = tvUnReadMessage;
    this.txtInfoEmptyMessage = txtInfoEmptyMessage;
  }

  /**
   * These accessors return the public fields under other names; for example, getCloseIcon returns
   * tvClose and getMaskTabView returns ivMaskTab, so both routes reach the same view object.
   */
  public ImageView getMoreIcon() { return ivMore; }
  public View getMaskTabView() { return ivMaskTab; }
  public ImageView getCloseIcon() { return tvClose; }
  public ConstraintLayout getMessageTipsLayout() { return clMessageTips; }
  public TextView getMoreCountryTips() { return tvMoreCountryTips; }
  public ConstraintLayout getMoreCountryLayout() { return clMoreCountry; }
  public FontTextView getUnreadMessageText() { return tvUnReadMessage; }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; it routes through
   * the component overload with the default component.
   */
  @NonNull
  public static FragmentChildRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a parent is known: root supplies layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentChildRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate paths that take a parent argument end here, where the layout id ties the inflated
   * hierarchy to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentChildRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildRecommendBinding>inflateInternal(inflater, R.layout.fragment_child_recommend, root, attachToRoot, component);
  }

  /**
   * Same as above, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentChildRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildRecommendBinding>inflateInternal(inflater, R.layout.fragment_child_recommend, null, false, component);
  }

  /**
   * Binds to a view that was inflated from fragment_child_recommend elsewhere, instead of
   * inflating a new one.
   */
  public static FragmentChildRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @Deprecated
  public static FragmentChildRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildRecommendBinding)bind(component, view, R.layout.fragment_child_recommend);
  }
}
