/*
 * Declares the typed view holder for the login and registration choice layout. It holds thirteen
 * views, among them a SurfaceView background, a Guideline, a CheckBox and several FontTextView and
 * ImageView entries. The static inflate and bind helpers all resolve to
 * fragment_select_login_register. The short overloads supply DataBindingUtil's default component,
 * and the deprecated ones call into ViewDataBinding. The constructor only stores the views it
 * receives from FragmentSelectLoginRegisterBindingImpl, and the final fields fix them for the
 * binding's lifetime.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.CommonShapeButton;
import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class FragmentSelectLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView bgVideo;

  /**
   * A ConstraintLayout Guideline is a positioning aid and draws nothing itself.
   */
  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final FontTextView passLogin;

  @NonNull
  public final CheckBox protoCheckBox;

  @NonNull
  public final FontTextView protocolTv;

  @NonNull
  public final FontTextView smCode;

  /**
   * Despite the tv prefix this is an ImageView, as are tvMobilePhone and the two line fields.
   */
  @NonNull
  public final ImageView tvFacebook;

  @NonNull
  public final FontTextView tvFastRegister;

  /**
   * Holds the view passed as tvFastRegisterIcon, not a view named after this field.
   */
  @NonNull
  public final ImageView vFastRegisterLine;

  @NonNull
  public final CommonShapeButton tvGoogleLogin;

  /**
   * Holds the view passed as tvGoogleLoginIcon.
   */
  @NonNull
  public final ImageView vGoogleLoginLine;

  @NonNull
  public final ImageView tvMobilePhone;

  public FragmentSelectLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceView bgVideo, Guideline gLine, ImageView imgLogo,
      FontTextView passLogin, CheckBox protoCheckBox, FontTextView protocolTv,
      FontTextView smCode, ImageView tvFacebook, FontTextView tvFastRegister,
      ImageView tvFastRegisterIcon, CommonShapeButton tvGoogleLogin,
      ImageView tvGoogleLoginIcon, ImageView tvMobilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVideo = bgVideo;
    this.gLine = gLine;
    this.imgLogo = imgLogo;
    this.passLogin = passLogin;
    this.protoCheckBox = protoCheckBox;
    this.protocolTv = protocolTv;
    this.smCode = smCode;
    this.tvFacebook = tvFacebook;
    this.tvFastRegister = tvFastRegister;
    // The parameter-to-field renaming happens only here and in the next such line, so the layout
    // ids and field names differ for these two views.
    this.vFastRegisterLine = tvFastRegisterIcon;
    this.tvGoogleLogin = tvGoogleLogin;
    this.vGoogleLoginLine = tvGoogleLoginIcon;
    this.tvMobilePhone = tvMobilePhone;
  }

  @NonNull
  public static FragmentSelectLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout resource with the given parent and component.
    return ViewDataBinding.<FragmentSelectLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_select_login_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_select_login_register, null, false, component);
  }

  public static FragmentSelectLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLoginRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout.
    return (FragmentSelectLoginRegisterBinding)bind(component, view, R.layout.fragment_select_login_register);
  }
}
