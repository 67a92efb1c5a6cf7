/*
 * Declares the four views of the fragment_select_phone_country layout as final fields and offers
 * static factories that either inflate that layout or bind an already inflated view to it. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass this layout id to the shared data-binding helpers.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.SideBar;
import com.videochat.video.R;

public abstract class FragmentSelectPhoneCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final View titleBar;

  /**
   * Only stores views that were already looked up; the subclass supplies them from its bindings
   * array, and the first three arguments go to ViewDataBinding.
   */
  public FragmentSelectPhoneCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hint, ListView listView, SideBar sideBar, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.listView = listView;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectPhoneCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentSelectPhoneCountryBinding>inflateInternal(inflater, R.layout.fragment_select_phone_country, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the inflated view is not attached to any parent and
    // gets no parent layout params.
    return ViewDataBinding.<FragmentSelectPhoneCountryBinding>inflateInternal(inflater, R.layout.fragment_select_phone_country, null, false, component);
  }

  @Deprecated
  public static FragmentSelectPhoneCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; component is
    // passed through as given.
    return (FragmentSelectPhoneCountryBinding)bind(component, view, R.layout.fragment_select_phone_country);
  }
}
