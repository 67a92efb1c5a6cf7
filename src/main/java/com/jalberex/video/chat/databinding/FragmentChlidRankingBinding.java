/*
 * Holds typed references to the views of the fragment_chlid_ranking layout: a tab strip, three tab
 * titles and a ViewPager. It also provides static ways to inflate that layout or bind an existing
 * view of it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or the superclass bind with this
 * layout id. The Impl subclass supplies the views once through the constructor, and the final
 * fields keep them from then on.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalberex.video.chat.widget.FontTextView;
import com.jalberex.video.chat.widget.tablayout.DslTabLayout;
import com.videochat.video.R;

public abstract class FragmentChlidRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DslTabLayout tabRank;

  @NonNull
  public final FontTextView tvTabTitleDaily;

  @NonNull
  public final FontTextView tvTabTitleHour;

  @NonNull
  public final FontTextView tvTabTitleWeekly;

  @NonNull
  public final ViewPager vpRank;

  /**
   * The first view parameter is named mConstraintLayout but is stored in constraintLayout. Callers
   * must pass the views in exactly this order, with the daily title before the hour title.
   */
  public FragmentChlidRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayout, DslTabLayout tabRank, FontTextView tvTabTitleDaily,
      FontTextView tvTabTitleHour, FontTextView tvTabTitleWeekly, ViewPager vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = mConstraintLayout;
    this.tabRank = tabRank;
    this.tvTabTitleDaily = tvTabTitleDaily;
    this.tvTabTitleHour = tvTabTitleHour;
    this.tvTabTitleWeekly = tvTabTitleWeekly;
    this.vpRank = vpRank;
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params.
   */
  @NonNull
  public static FragmentChlidRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and with attachToRoot true it receives the new view as a child.
   */
  @NonNull
  public static FragmentChlidRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate overloads that take a parent end here, which fixes the layout to
   * fragment_chlid_ranking.
   */
  @Deprecated
  @NonNull
  public static FragmentChlidRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChlidRankingBinding>inflateInternal(inflater, R.layout.fragment_chlid_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChlidRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChlidRankingBinding>inflateInternal(inflater, R.layout.fragment_chlid_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chlid_ranking instead of creating a new hierarchy.
   */
  public static FragmentChlidRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChlidRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChlidRankingBinding)bind(component, view, R.layout.fragment_chlid_ranking);
  }
}
