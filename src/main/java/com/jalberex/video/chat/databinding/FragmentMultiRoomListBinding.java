/*
 * Declares the typed view fields for the multi-room list fragment layout, one bindable adapter
 * variable, and the static inflate and bind entry points for that layout. The inflate overloads
 * pass the fragment_multi_room_list layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. When no component is given, the default one is used.
 * getAdapter exposes the adapter, while the abstract setAdapter leaves storing it and refreshing
 * the views to the subclass.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberex.video.chat.widget.AlwaysMarqueeTextView;
import com.jalberex.video.chat.widget.VpSwipeRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalin.live.business.live.multi.MultiRoomListAdapter;
import com.videochat.video.R;

public abstract class FragmentMultiRoomListBinding extends ViewDataBinding {
  @NonNull
  public final View guideBackground;

  @NonNull
  public final Group guideGroup;

  @NonNull
  public final ImageView marqueeCloseIcon;

  @NonNull
  public final SimpleDraweeView voiceIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AlwaysMarqueeTextView guideText;

  @NonNull
  public final TextView openFloatText;

  @NonNull
  public final TextView emptyMessageText;

  @Bindable
  public MultiRoomListAdapter mAdapter;

  /**
   * The parameter names differ from the field names, so the mapping is by position: bgGuide goes
   * to guideBackground, line to divider, txtInfoEmptyMessage to emptyMessageText, and so on.
   * Callers must pass the views in exactly this order.
   */
  public FragmentMultiRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgGuide, Group groupGuide, ImageView ivMarqueeClose,
      SimpleDraweeView ivVoice, View line, ConstraintLayout mConstraintLayout,
      RecyclerView mRecyclerView, VpSwipeRefreshLayout mSwipeRefreshLayout,
      AlwaysMarqueeTextView tvGuide, TextView tvOpenFloat, TextView txtInfoEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBackground = bgGuide;
    this.guideGroup = groupGuide;
    this.marqueeCloseIcon = ivMarqueeClose;
    this.voiceIcon = ivVoice;
    this.divider = line;
    this.constraintLayout = mConstraintLayout;
    this.recyclerView = mRecyclerView;
    this.swipeRefreshLayout = mSwipeRefreshLayout;
    this.guideText = tvGuide;
    this.openFloatText = tvOpenFloat;
    this.emptyMessageText = txtInfoEmptyMessage;
  }

  @NonNull
  public static FragmentMultiRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the returned root is not attached to any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiRoomListBinding>inflateInternal(inflater, R.layout.fragment_multi_room_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultiRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiRoomListBinding>inflateInternal(inflater, R.layout.fragment_multi_room_list, null, false, component);
  }

  public static FragmentMultiRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast narrows the
    // result to this type.
    return (FragmentMultiRoomListBinding)bind(component, view, R.layout.fragment_multi_room_list);
  }

  @Nullable
  public MultiRoomListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract, so the subclass decides how the new adapter is stored and when the views are rebound
   * with it.
   */
  public abstract void setAdapter(@Nullable MultiRoomListAdapter adapter);
}
