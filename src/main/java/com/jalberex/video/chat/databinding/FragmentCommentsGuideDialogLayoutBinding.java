/*
 * Gives typed access to the rating bar and five text views of the
 * fragment_comments_guide_dialog_layout layout. It also provides static helpers to inflate that
 * layout or bind an existing view of it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding.inflateInternal or the
 * superclass bind with this layout id. A subclass fills the final fields once through the
 * constructor.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class FragmentCommentsGuideDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbView;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCommentsDialogTitle;

  @NonNull
  public final FontTextView tvLikeToo;

  @NonNull
  public final FontTextView tvOK;

  @NonNull
  public final FontTextView tvTips;

  /**
   * Views must be supplied in this order, rating bar first, because each parameter is stored
   * straight into its field.
   */
  public FragmentCommentsGuideDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar rbView, FontTextView tvCancel,
      FontTextView tvCommentsDialogTitle, FontTextView tvLikeToo, FontTextView tvOK,
      FontTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbView = rbView;
    this.tvCancel = tvCancel;
    this.tvCommentsDialogTitle = tvCommentsDialogTitle;
    this.tvLikeToo = tvLikeToo;
    this.tvOK = tvOK;
    this.tvTips = tvTips;
  }

  /**
   * Inflates with no parent, then continues through the component overload with the default
   * component.
   */
  @NonNull
  public static FragmentCommentsGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static FragmentCommentsGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate overloads that take a parent end here with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentsGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsGuideDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_comments_guide_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsGuideDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_comments_guide_dialog_layout, null, false, component);
  }

  /**
   * Binds to a hierarchy already inflated from this layout.
   */
  public static FragmentCommentsGuideDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of fragment_comments_guide_dialog_layout.
   */
  @Deprecated
  public static FragmentCommentsGuideDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentsGuideDialogLayoutBinding)bind(component, view, R.layout.fragment_comments_guide_dialog_layout);
  }
}
