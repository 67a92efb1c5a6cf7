/*
 * Declares the two views of the fragment_setting_privacy layout, a plain View and a LinearLayout,
 * and offers static factories that inflate that layout or bind an existing view to it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * call the shared data-binding helpers with this layout id. There is no variable or listener
 * field.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentSettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final LinearLayout settingAccountUnregister;

  /**
   * Only stores the two views the subclass looked up; the first three arguments go to
   * ViewDataBinding.
   */
  public FragmentSettingPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutToolBar, LinearLayout settingAccountUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolBar = layoutToolBar;
    this.settingAccountUnregister = settingAccountUnregister;
  }

  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentSettingPrivacyBinding>inflateInternal(inflater, R.layout.fragment_setting_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentSettingPrivacyBinding>inflateInternal(inflater, R.layout.fragment_setting_privacy, null, false, component);
  }

  @Deprecated
  public static FragmentSettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentSettingPrivacyBinding)bind(component, view, R.layout.fragment_setting_privacy);
  }
}
