/*
 * Abstract binding for dialog_match_rule that exposes as final fields its background view, three
 * images, three labels, start button, title and bottom spacer. Every bind and inflate helper ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.dialog_match_rule, and uses the default
 * component unless one is given. DialogMatchRuleBindingImpl finds the views and passes them to the
 * constructor.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class DialogMatchRuleBinding extends ViewDataBinding {
  /**
   * Filled from R.id.bg in DialogMatchRuleBindingImpl. It is typed as a plain View, so only
   * generic View calls are available on it.
   */
  @NonNull
  public final View background;

  /**
   * Filled from R.id.ruleImg1, and ruleImage2 and ruleImage3 come from ruleImg2 and ruleImg3 in
   * the same way.
   */
  @NonNull
  public final ImageView ruleImage1;

  @NonNull
  public final ImageView ruleImage2;

  @NonNull
  public final ImageView ruleImage3;

  @NonNull
  public final FontTextView ruleLabel1;

  @NonNull
  public final FontTextView ruleLabel2;

  @NonNull
  public final FontTextView ruleLabel3;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final FontTextView startBtn;

  @NonNull
  public final FontTextView titleLabel;

  /**
   * The parameter order here fixes the order in which DialogMatchRuleBindingImpl must pass its
   * slots, so adding a view means changing both the constructor and that call.
   */
  public DialogMatchRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView ruleImage1, ImageView ruleImage2, ImageView ruleImage3,
      FontTextView ruleLabel1, FontTextView ruleLabel2, FontTextView ruleLabel3, Space spaceBottom,
      FontTextView startBtn, FontTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.ruleImage1 = ruleImage1;
    this.ruleImage2 = ruleImage2;
    this.ruleImage3 = ruleImage3;
    this.ruleLabel1 = ruleLabel1;
    this.ruleLabel2 = ruleLabel2;
    this.ruleLabel3 = ruleLabel3;
    this.spaceBottom = spaceBottom;
    this.startBtn = startBtn;
    this.titleLabel = titleLabel;
  }

  public static DialogMatchRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (DialogMatchRuleBinding)bind(component, view, R.layout.dialog_match_rule);
  }

  @NonNull
  public static DialogMatchRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component, and the component-taking overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMatchRuleBinding)inflateInternal(inflater, R.layout.dialog_match_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMatchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot fixed to false, so the tree is returned detached.
    return (DialogMatchRuleBinding)inflateInternal(inflater, R.layout.dialog_match_rule, null, false, component);
  }
}
