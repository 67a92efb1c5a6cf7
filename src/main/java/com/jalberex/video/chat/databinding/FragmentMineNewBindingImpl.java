/*
 * Binds the profile page layout: it maps 40 view slots, holds one profile item and one click
 * listener, and pushes their values into the views when the data binding framework asks for it.
 * Setters and change callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the view groups whose mask
 * matches. Six included function rows are child bindings, and this binding forwards invalidation,
 * pending-state checks, the lifecycle owner and execution to them. The constructor ends with
 * invalidateAll so the first pass applies every value.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner container, includes six copies of the same function-row layout in
        // binding slots 17 to 22. The size 40 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"item_mine_page_function", "item_mine_page_function", "item_mine_page_function", "item_mine_page_function", "item_mine_page_function", "item_mine_page_function"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {com.videochat.video.R.layout.item_mine_page_function,
            com.videochat.video.R.layout.item_mine_page_function, com.videochat.video.R.layout.item_mine_page_function, com.videochat.video.R.layout.item_mine_page_function, com.videochat.video.R.layout.item_mine_page_function, com.videochat.video.R.layout.item_mine_page_function});
        // Views with plain ids go into slots 23 to 39. Slots 2 to 16 get no entry here, so
        // mapBindings locates those views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.videochat.video.R.id.statusBarHolder, 23);
        sViewsWithIds.put(com.videochat.video.R.id.mScrollView, 24);
        sViewsWithIds.put(com.videochat.video.R.id.mine_photo_frame, 25);
        sViewsWithIds.put(com.videochat.video.R.id.tvUserAge, 26);
        sViewsWithIds.put(com.videochat.video.R.id.editSpace, 27);
        sViewsWithIds.put(com.videochat.video.R.id.userLevelInfo, 28);
        sViewsWithIds.put(com.videochat.video.R.id.tvUserID, 29);
        sViewsWithIds.put(com.videochat.video.R.id.guideline33, 30);
        sViewsWithIds.put(com.videochat.video.R.id.guideline66, 31);
        sViewsWithIds.put(com.videochat.video.R.id.fansNumRedDot, 32);
        sViewsWithIds.put(com.videochat.video.R.id.memberTitleTv, 33);
        sViewsWithIds.put(com.videochat.video.R.id.vip_icon_img, 34);
        sViewsWithIds.put(com.videochat.video.R.id.memberDateTv, 35);
        sViewsWithIds.put(com.videochat.video.R.id.grade_item_user_level_info, 36);
        sViewsWithIds.put(com.videochat.video.R.id.topInfoClt, 37);
        sViewsWithIds.put(com.videochat.video.R.id.topHeadImg, 38);
        sViewsWithIds.put(com.videochat.video.R.id.topIdTv, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an Object array of 40 entries, one per
        // slot. The private constructor then casts each entry into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields: slot 0 for the profile item and slots 1 to
        // 6 for the included rows, matching the cases in onFieldChange. Each argument is cast from
        // a fixed slot index, so moving a slot number in the static maps must be mirrored here.
        super(bindingComponent, root, 7
            , (com.jalberex.video.chat.widget.FontTextView) bindings[15]
            , (androidx.legacy.widget.Space) bindings[27]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[32]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[9]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[8]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[7]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[10]
            , (com.jalberex.video.chat.widget.BmScrollView) bindings[24]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[35]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[33]
            , (com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) bindings[19]
            , (com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) bindings[18]
            , (com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) bindings[22]
            , (com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) bindings[20]
            , (com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) bindings[21]
            , (com.jalberex.video.chat.widget.MineHalfCircleView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[38]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[16]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[26]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[29]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[12]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[28]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[11]
            );
        // Views located through binding tags get their tag reset to null once mapped, so the tag
        // is left empty for other code.
        this.diamondText.setTag(null);
        this.firstEntryText.setTag(null);
        this.secondEntryText.setTag(null);
        this.thirdEntryText.setTag(null);
        this.headerIcon.setTag(null);
        this.headerClickArea.setTag(null);
        this.headerActionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the six rows as contained bindings ties them to this parent binding.
        setContainedBinding(this.mineAlbum);
        setContainedBinding(this.mineCustomerService);
        setContainedBinding(this.mineGradeCenter);
        setContainedBinding(this.mineSettings);
        setContainedBinding(this.mineStore);
        setContainedBinding(this.mineTags);
        this.halfCircleView.setTag(null);
        this.profileImage.setTag(null);
        this.clickArea.setTag(null);
        this.nameText.setTag(null);
        this.usernameText.setTag(null);
        this.infoText.setTag(null);
        this.infoClickArea.setTag(null);
        this.extraText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return it for the same view
        // later. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than ORing it replaces the all-ones start value. 0x100
                // matches all three masks in executeBindings (0x101, 0x180, 0x100), so the next
                // pass redoes the texts, the listeners, and the fixed icons and titles.
                mDirtyFlags = 0x100L;
        }
        // Each included row keeps its own dirty state, so it is invalidated too; otherwise it
        // would skip its bindings on the next pass.
        mineGradeCenter.invalidateAll();
        mineCustomerService.invalidateAll();
        mineAlbum.invalidateAll();
        mineStore.invalidateAll();
        mineTags.invalidateAll();
        mineSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the six rows has unapplied changes. The rows
     * are checked only when this binding's own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineGradeCenter.hasPendingBindings()) {
            return true;
        }
        if (mineCustomerService.hasPendingBindings()) {
            return true;
        }
        if (mineAlbum.hasPendingBindings()) {
            return true;
        }
        if (mineStore.hasPendingBindings()) {
            return true;
        }
        if (mineTags.hasPendingBindings()) {
            return true;
        }
        if (mineSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 25 routes to setItem and id 10 to setClickListener; any other id returns false,
     * telling the caller this layout does not declare it. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.jalberex.video.chat.business.profile.vo.ProfileEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalberex.video.chat.business.profile.vo.ProfileEntity Item) {
        // updateRegistration(0, ...) moves the change listener to this item, so later property
        // changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x101 in executeBindings. A new item therefore refreshes
            // just the diamond and name texts, not the listeners or icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x80 matches only mask 0x180, so a new listener is reattached to the 18
            // clickable views without the item being reread.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included row so that the rows' bindings follow the same
        // owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mineGradeCenter.setLifecycleOwner(lifecycleOwner);
        mineCustomerService.setLifecycleOwner(lifecycleOwner);
        mineAlbum.setLifecycleOwner(lifecycleOwner);
        mineStore.setLifecycleOwner(lifecycleOwner);
        mineTags.setLifecycleOwner(lifecycleOwner);
        mineSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the profile item and 1 to 6
        // are the included rows. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((com.jalberex.video.chat.business.profile.vo.ProfileEntity) object, fieldId);
            case 1 :
                return onStoreChanged((com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) object, fieldId);
            case 2 :
                return onSettingsChanged((com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) object, fieldId);
            case 3 :
                return onMineAlbumChanged((com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) object, fieldId);
            case 4 :
                return onCustomerServiceChanged((com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) object, fieldId);
            case 5 :
                return onTagsChanged((com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) object, fieldId);
            case 6 :
                return onGradeCenterChanged((com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.jalberex.video.chat.business.profile.vo.ProfileEntity Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. A change reported for any other field id returns
        // false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The row handlers all follow the same pattern, each with its own bit: store 0x2, settings
     * 0x4, album 0x8, customer service 0x10, tags 0x20, grade center 0x40.
     */
    private boolean onStoreChanged(com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding MineStore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSettingsChanged(com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding MineSettings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMineAlbumChanged(com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding MineAlbum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCustomerServiceChanged(com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding MineCustomerService, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTagsChanged(com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding MineTags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGradeCenterChanged(com.jalberex.video.chat.databinding.ItemMinePageFunctionBinding MineGradeCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item and the listener are read once into locals, so the whole pass works on one pair
        // of values even if a setter replaces the fields meanwhile.
        com.jalberex.video.chat.business.profile.vo.ProfileEntity item = mItem;
        java.lang.Long itemAssetDiamond = null;
        java.lang.String itemUsername = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemAssetDiamondToString = null;

        // With a null item, username, diamond and the diamond string all stay null and are passed
        // to setText as they are. For a diamond balance of 1250L, the diamond text becomes "1250".
        if ((dirtyFlags & 0x101L) != 0) {



                if (item != null) {
                    // read item.assetDiamond
                    itemAssetDiamond = item.getAssetDiamond();
                    // read item.username
                    itemUsername = item.getUsername();
                }


                // The diamond balance is a boxed Long and can be null even when the item is not,
                // so it is checked again before toString.
                if (itemAssetDiamond != null) {
                    // read item.assetDiamond.toString()
                    itemAssetDiamondToString = itemAssetDiamond.toString();
                }
        }
        // 0x180 is the listener bit plus the full-invalidation bit. One listener is shared by
        // every clickable view, including the root of each included row, and a null listener is
        // applied the same way.
        if ((dirtyFlags & 0x180L) != 0) {

            this.firstEntryText.setOnClickListener(clickListener);
            this.secondEntryText.setOnClickListener(clickListener);
            this.thirdEntryText.setOnClickListener(clickListener);
            this.headerIcon.setOnClickListener(clickListener);
            this.headerClickArea.setOnClickListener(clickListener);
            this.headerActionText.setOnClickListener(clickListener);
            this.mineAlbum.getRoot().setOnClickListener(clickListener);
            this.mineCustomerService.getRoot().setOnClickListener(clickListener);
            this.mineGradeCenter.getRoot().setOnClickListener(clickListener);
            this.mineSettings.getRoot().setOnClickListener(clickListener);
            this.mineStore.getRoot().setOnClickListener(clickListener);
            this.mineTags.getRoot().setOnClickListener(clickListener);
            this.halfCircleView.setOnClickListener(clickListener);
            this.profileImage.setOnClickListener(clickListener);
            this.clickArea.setOnClickListener(clickListener);
            this.infoText.setOnClickListener(clickListener);
            this.infoClickArea.setOnClickListener(clickListener);
            this.extraText.setOnClickListener(clickListener);
        }
        // The name view and the username view both show the same username value.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondText, itemAssetDiamondToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, itemUsername);
        }
        // Icons and titles are constant resources, so they are set only on a full invalidation
        // (0x100), never on an item or listener change alone.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mineAlbum.setIcon(com.videochat.video.R.mipmap.icon_mine_album);
            this.mineAlbum.setTitle(getRoot().getResources().getString(com.videochat.video.R.string.mine_my_album));
            this.mineCustomerService.setIcon(com.videochat.video.R.mipmap.icon_mine_service);
            this.mineCustomerService.setTitle(getRoot().getResources().getString(com.videochat.video.R.string.recharge_customer_service));
            this.mineGradeCenter.setIcon(com.videochat.video.R.mipmap.icon_mine_level_center);
            this.mineGradeCenter.setTitle(getRoot().getResources().getString(com.videochat.video.R.string.ad_gradecenter));
            this.mineSettings.setIcon(com.videochat.video.R.mipmap.icon_mine_setting);
            this.mineSettings.setTitle(getRoot().getResources().getString(com.videochat.video.R.string.setting_title));
            this.mineStore.setIcon(com.videochat.video.R.mipmap.icon_mine_shop);
            this.mineStore.setTitle(getRoot().getResources().getString(com.videochat.video.R.string.props_mall));
            this.mineTags.setIcon(com.videochat.video.R.mipmap.icon_mine_tags);
            this.mineTags.setTitle(getRoot().getResources().getString(com.videochat.video.R.string.jalberex_mine_tags_title));
        }
        // These run after the setIcon and setTitle calls above, so the rows apply those values in
        // this same pass instead of waiting for their own rebind.
        executeBindingsOn(mineGradeCenter);
        executeBindingsOn(mineCustomerService);
        executeBindingsOn(mineAlbum);
        executeBindingsOn(mineStore);
        executeBindingsOn(mineTags);
        executeBindingsOn(mineSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
