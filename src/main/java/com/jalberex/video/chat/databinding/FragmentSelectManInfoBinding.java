/*
 * Declares the typed view holder for the fragment_select_man_info layout. It holds LinearLayout
 * containers, plain View markers and TextViews for education, height, weight and profession, plus
 * an interest list container, a RangeSeekBar, a toolbar view and TextViews for age and name.
 * Besides the views it carries one bindable variable, an OnClickListener, whose setter is left
 * abstract for the concrete binding to implement. Static helpers inflate the layout or wrap an
 * existing view, and the short overloads pass DataBindingUtil's default component to the
 * deprecated ones. The constructor only assigns the views it is given, in its parameter order.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.videochat.video.R;

public abstract class FragmentSelectManInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout country;

  /**
   * Declared as plain View, so without a cast callers can use only general View operations such as
   * visibility or background.
   */
  @NonNull
  public final View dotUserEducation;

  @NonNull
  public final View dotUserHeight;

  @NonNull
  public final View dotUserProfession;

  @NonNull
  public final View dotUserWeight;

  @NonNull
  public final LinearLayout editEducation;

  @NonNull
  public final LinearLayout editHeight;

  @NonNull
  public final LinearLayout editInterest;

  @NonNull
  public final LinearLayout editProfession;

  @NonNull
  public final LinearLayout editWeight;

  /**
   * The go-prefixed TextViews pair by name with the tvUser values and edit containers; only the
   * names link them here.
   */
  @NonNull
  public final TextView goInterestList;

  @NonNull
  public final TextView goUserEducation;

  @NonNull
  public final TextView goUserHeight;

  @NonNull
  public final TextView goUserProfession;

  @NonNull
  public final TextView goUserWeight;

  /**
   * Typed as plain View; any toolbar-specific use needs a cast to the layout's real class.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final LinearLayout llInterestList;

  /**
   * Comes from the com.jaygoo.widget library; its range is read and set through that library's
   * API.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvUserEducation;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserProfession;

  @NonNull
  public final TextView tvUserWeight;

  @Bindable
  public View.OnClickListener onClickListener;

  public FragmentSelectManInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout country, View dotUserEducation, View dotUserHeight,
      View dotUserProfession, View dotUserWeight, LinearLayout editEducation,
      LinearLayout editHeight, LinearLayout editInterest, LinearLayout editProfession,
      LinearLayout editWeight, TextView goInterestList, TextView goUserEducation,
      TextView goUserHeight, TextView goUserProfession, TextView goUserWeight,
      View layoutToolBar, LinearLayout llInterestList, RangeSeekBar rangeSeekBar, TextView tvAge,
      TextView tvUserEducation, TextView tvUserHeight, TextView tvUserName,
      TextView tvUserProfession, TextView tvUserWeight) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.dotUserEducation = dotUserEducation;
    this.dotUserHeight = dotUserHeight;
    this.dotUserProfession = dotUserProfession;
    this.dotUserWeight = dotUserWeight;
    this.editEducation = editEducation;
    this.editHeight = editHeight;
    this.editInterest = editInterest;
    this.editProfession = editProfession;
    this.editWeight = editWeight;
    this.goInterestList = goInterestList;
    this.goUserEducation = goUserEducation;
    this.goUserHeight = goUserHeight;
    this.goUserProfession = goUserProfession;
    this.goUserWeight = goUserWeight;
    this.layoutToolBar = layoutToolBar;
    this.llInterestList = llInterestList;
    this.rangeSeekBar = rangeSeekBar;
    this.tvAge = tvAge;
    this.tvUserEducation = tvUserEducation;
    this.tvUserHeight = tvUserHeight;
    this.tvUserName = tvUserName;
    this.tvUserProfession = tvUserProfession;
    // Each view is assigned once, so the fields never change after construction.
    this.tvUserWeight = tvUserWeight;
  }

  @NonNull
  public static FragmentSelectManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectManInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent, attach choice and component, and returns the
    // binding for it.
    return ViewDataBinding.<FragmentSelectManInfoBinding>inflateInternal(inflater, R.layout.fragment_select_man_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentSelectManInfoBinding>inflateInternal(inflater, R.layout.fragment_select_man_info, null, false, component);
  }

  public static FragmentSelectManInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectManInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentSelectManInfoBinding)bind(component, view, R.layout.fragment_select_man_info);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the value last stored in the field, which is null if no listener has been set.
    return onClickListener;
  }

  /**
   * Left abstract, so each concrete binding decides how a new listener is stored and when it
   * reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
