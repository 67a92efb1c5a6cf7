/*
 * Builds the concrete binding for fragment_chlid_ranking. It maps five view ids to array slots,
 * lets mapBindings fill the array from the view tree, and casts the slots into the parent's
 * fields. With no stored variables or observed fields, rebinding comes down to one dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, all under
 * synchronized(this).
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentChlidRankingBindingImpl extends FragmentChlidRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 1 to 5 belong to the ids below, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabRank, 1);
    sViewsWithIds.put(R.id.tv_tab_title_hour, 2);
    sViewsWithIds.put(R.id.tv_tab_title_daily, 3);
    sViewsWithIds.put(R.id.tv_tab_title_weekly, 4);
    sViewsWithIds.put(R.id.vpRank, 5);
  }

  public FragmentChlidRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChlidRankingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent wants daily before hour, so slot 3 (tv_tab_title_daily) is passed ahead of slot 2
    // (tv_tab_title_hour). Swapping them would put each title in the other's field with no error,
    // since both casts are to FontTextView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jalberex.video.chat.widget.tablayout.DslTabLayout) bindings[1]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[3]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[2]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    // Clears the tag on the root, records this binding on root, then marks the binding dirty so
    // the first pass is scheduled.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag; no view is updated here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
