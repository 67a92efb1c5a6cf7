/*
 * Declares the typed view holder for the country guide layout. Six views are stored as public
 * final fields. Static helpers either inflate the layout or wrap an existing view, and each
 * resolves to fragment_select_country_guide. The short overloads pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work through ViewDataBinding.
 * FragmentSelectCountryGuideBindingImpl supplies the views to the constructor.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentSelectCountryGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView selectResultText;

  @NonNull
  public final TextView selectTipText;

  public FragmentSelectCountryGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBack, ConstraintLayout clSelectCountry,
      TextView tvCurrentCountry, TextView tvNext, TextView tvSelectResult,
      TextView tvSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from the parameter names: clBack is stored as back, clSelectCountry as
    // selectCountry and tvCurrentCountry as tvCountry, so code that reads views must use the field
    // names.
    this.back = clBack;
    this.selectCountry = clSelectCountry;
    this.tvCountry = tvCurrentCountry;
    this.tvNext = tvNext;
    this.selectResultText = tvSelectResult;
    // tvSelectTip becomes selectTipText and tvSelectResult becomes selectResultText; the
    // constructor's argument order decides which view lands in which field.
    this.selectTipText = tvSelectTip;
  }

  @NonNull
  public static FragmentSelectCountryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCountryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach choice and returns the binding created
    // for it.
    return ViewDataBinding.<FragmentSelectCountryGuideBinding>inflateInternal(inflater, R.layout.fragment_select_country_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountryGuideBinding>inflateInternal(inflater, R.layout.fragment_select_country_guide, null, false, component);
  }

  public static FragmentSelectCountryGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCountryGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated view of this layout instead of
    // inflating a new one.
    return (FragmentSelectCountryGuideBinding)bind(component, view, R.layout.fragment_select_country_guide);
  }
}
