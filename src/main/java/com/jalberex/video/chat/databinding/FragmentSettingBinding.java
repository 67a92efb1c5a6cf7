/*
 * Declares 27 views of the fragment_setting layout as final fields plus one bindable click
 * listener, and offers static factories that inflate that layout or bind an existing view to it.
 * The view fields come in through the constructor, which the subclass feeds from its bindings
 * array. The listener is read through getClickListener and set through the abstract
 * setClickListener, so a subclass decides how a new listener reaches the views. The short factory
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnChangeEnvironment;

  @NonNull
  public final LinearLayout changePassLLt;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final FontTextView imgSearch;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final LinearLayout settingBindFacebook;

  @NonNull
  public final LinearLayout settingBindPhone;

  @NonNull
  public final LinearLayout settingContactUs;

  @NonNull
  public final LinearLayout settingIdentity;

  @NonNull
  public final LinearLayout settingOurSelves;

  @NonNull
  public final LinearLayout settingPassword;

  @NonNull
  public final LinearLayout settingPhrase;

  @NonNull
  public final LinearLayout settingPrivacy;

  @NonNull
  public final LinearLayout settingPrivacyPolicy;

  @NonNull
  public final FontTextView settingQuit;

  @NonNull
  public final LinearLayout settingRefundPolicy;

  @NonNull
  public final LinearLayout settingSearch;

  @NonNull
  public final LinearLayout settingService;

  @NonNull
  public final LinearLayout settingUserAgreement;

  @NonNull
  public final ConstraintLayout settingVersion;

  @NonNull
  public final FontTextView tvBindFBStatus;

  @NonNull
  public final FontTextView tvBindPhoneStatus;

  @NonNull
  public final FontTextView tvVersion;

  @NonNull
  public final ImageView updateNext;

  @NonNull
  public final FontTextView updateTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Only stores the given views; nothing is attached or bound here, and the listener field keeps
   * its default null until set.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnChangeEnvironment, LinearLayout changePassLLt, EditText etSearch,
      LinearLayout feedBack, FontTextView imgSearch, ImageView ivUpdate, View layoutToolBar,
      LinearLayout settingBindFacebook, LinearLayout settingBindPhone,
      LinearLayout settingContactUs, LinearLayout settingIdentity, LinearLayout settingOurSelves,
      LinearLayout settingPassword, LinearLayout settingPhrase, LinearLayout settingPrivacy,
      LinearLayout settingPrivacyPolicy, FontTextView settingQuit,
      LinearLayout settingRefundPolicy, LinearLayout settingSearch, LinearLayout settingService,
      LinearLayout settingUserAgreement, ConstraintLayout settingVersion,
      FontTextView tvBindFBStatus, FontTextView tvBindPhoneStatus, FontTextView tvVersion,
      ImageView updateNext, FontTextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEnvironment = btnChangeEnvironment;
    this.changePassLLt = changePassLLt;
    this.etSearch = etSearch;
    this.feedBack = feedBack;
    this.imgSearch = imgSearch;
    this.ivUpdate = ivUpdate;
    this.layoutToolBar = layoutToolBar;
    this.settingBindFacebook = settingBindFacebook;
    this.settingBindPhone = settingBindPhone;
    this.settingContactUs = settingContactUs;
    this.settingIdentity = settingIdentity;
    this.settingOurSelves = settingOurSelves;
    this.settingPassword = settingPassword;
    this.settingPhrase = settingPhrase;
    this.settingPrivacy = settingPrivacy;
    this.settingPrivacyPolicy = settingPrivacyPolicy;
    this.settingQuit = settingQuit;
    this.settingRefundPolicy = settingRefundPolicy;
    this.settingSearch = settingSearch;
    this.settingService = settingService;
    this.settingUserAgreement = settingUserAgreement;
    this.settingVersion = settingVersion;
    this.tvBindFBStatus = tvBindFBStatus;
    this.tvBindPhoneStatus = tvBindPhoneStatus;
    this.tvVersion = tvVersion;
    this.updateNext = updateNext;
    this.updateTitle = updateTitle;
  }

  /**
   * Implementations store the listener and arrange for it to reach the views; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever was last stored, or null before any listener is set.
    return mClickListener;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting and creates the binding in one step; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
