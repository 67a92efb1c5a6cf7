/*
 * Supplies the concrete binding for fragment_child_recommend. A static table maps each view id to
 * a slot in an array, the public constructor fills that array by walking the view tree with
 * mapBindings, and the private constructor casts each slot into the field the parent class
 * expects. The class stores no binding variables and observes no fields, so the rebind cycle
 * tracks a single dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. Every later read and write
 * of the flag happens inside synchronized(this).
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentChildRecommendBindingImpl extends FragmentChildRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indices into the bindings array; slot 0 is kept for the
   * root view, so the ids use slots 1 through 25.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are mapped, so mapBindings fills slots only from this table and the
    // root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_title, 1);
    sViewsWithIds.put(R.id.tv_title_1, 2);
    sViewsWithIds.put(R.id.tv_title_2, 3);
    sViewsWithIds.put(R.id.tv_title_3, 4);
    sViewsWithIds.put(R.id.tv_title_4, 5);
    sViewsWithIds.put(R.id.tv_title_5, 6);
    sViewsWithIds.put(R.id.tv_title_6, 7);
    sViewsWithIds.put(R.id.tabList, 8);
    sViewsWithIds.put(R.id.iv_mask_tab, 9);
    sViewsWithIds.put(R.id.ivMore, 10);
    sViewsWithIds.put(R.id.clMessageTips, 11);
    sViewsWithIds.put(R.id.tvUnReadMessage, 12);
    sViewsWithIds.put(R.id.tvClose, 13);
    sViewsWithIds.put(R.id.appBarLayout, 14);
    sViewsWithIds.put(R.id.bannerLayout, 15);
    sViewsWithIds.put(R.id.mViewPager, 16);
    sViewsWithIds.put(R.id.bgCover, 17);
    sViewsWithIds.put(R.id.cl_more_country, 18);
    sViewsWithIds.put(R.id.closeView, 19);
    sViewsWithIds.put(R.id.tv_select_country, 20);
    sViewsWithIds.put(R.id.iv_country_close, 21);
    sViewsWithIds.put(R.id.line6, 22);
    sViewsWithIds.put(R.id.recommend_country_list, 23);
    sViewsWithIds.put(R.id.tv_more_country_tips, 24);
    sViewsWithIds.put(R.id.txtInfoEmptyMessage, 25);
  }

  public FragmentChildRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 26 is one root slot plus the 25 ids in sViewsWithIds, and it must stay equal to
    // the highest slot plus one when the table changes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentChildRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example,
    // appBarLayout comes from slot 14 because sViewsWithIds maps R.id.appBarLayout to 14, and
    // mConstraintLayout takes slot 0, the root. The 0 passed first is the count of observed local
    // fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[14]
        , (com.jalberex.video.chat.widget.banner.BannerLayout) bindings[15]
        , (android.view.View) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.jalberex.video.chat.widget.tablayout.DslTabLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[2]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[3]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[5]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[6]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[7]
        , (com.jalberex.video.chat.widget.FontTextView) bindings[12]
        , (android.widget.TextView) bindings[25]
        );
    // Clears the tag on the root, then setRootTag records this binding on root, and invalidateAll
    // queues the first pass.
    this.mConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0, the one flag this class uses, replacing the all-ones start value, then
   * schedules executeBindings through requestRebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings, and again after each
   * invalidateAll.
   */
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
   * Resetting the flag is the whole pass, since no view here takes a bound value.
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
