/*
 * Fills the 27 view fields of its parent class from the inflated tree and applies the one click
 * listener to 18 of them. The constructor maps 28 slots, clears the binding tags of those 18 views
 * and the root, then calls invalidateAll. setClickListener, or setVariable with id 10, stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings then reads and clears the bits
 * under this object's lock and passes the current listener to the 18 views; views found only by
 * id, such as etSearch or tvVersion, never receive it.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 19 to 27 are views located by id; executeBindings never touches them, so they are only
     * looked up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolBar, 19);
        sViewsWithIds.put(R.id.tvBindFBStatus, 20);
        sViewsWithIds.put(R.id.tvBindPhoneStatus, 21);
        sViewsWithIds.put(R.id.update_title, 22);
        sViewsWithIds.put(R.id.ivUpdate, 23);
        sViewsWithIds.put(R.id.tvVersion, 24);
        sViewsWithIds.put(R.id.updateNext, 25);
        sViewsWithIds.put(R.id.settingSearch, 26);
        sViewsWithIds.put(R.id.etSearch, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: slot 0 is the root, slots 1 to 18 are filled from the views' binding tags, and
        // slots 19 to 27 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order; for example
        // settingService is slot 1 and btnChangeEnvironment is slot 18.
        super(bindingComponent, root, 0
            , (com.jalberex.video.chat.widget.FontTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[20]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[21]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[22]
            );
        // These 18 tagged views are exactly the ones given the listener in executeBindings; their
        // tags are cleared once mapBindings has read them.
        this.btnChangeEnvironment.setTag(null);
        this.changePassLLt.setTag(null);
        this.feedBack.setTag(null);
        this.imgSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingBindFacebook.setTag(null);
        this.settingBindPhone.setTag(null);
        this.settingContactUs.setTag(null);
        this.settingIdentity.setTag(null);
        this.settingOurSelves.setTag(null);
        this.settingPassword.setTag(null);
        this.settingPhrase.setTag(null);
        this.settingPrivacy.setTag(null);
        this.settingPrivacyPolicy.setTag(null);
        this.settingQuit.setTag(null);
        this.settingRefundPolicy.setTag(null);
        this.settingService.setTag(null);
        this.settingUserAgreement.setTag(null);
        this.settingVersion.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the listener field even if
        // setClickListener was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; a pending 0x1 need not be kept, since
                // executeBindings treats both bits alike.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable here, the same id passed to notifyPropertyChanged below;
        // other ids return false and change nothing.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear in one locked step, so a setClickListener call made during the view
            // updates sets a new bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener(l) the flags are 0x1, and 0x1 & 0x3 = 1, so all 18 views
        // get l; after invalidateAll, 0x2 & 0x3 = 2 gives the same result. A null listener is
        // passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChangeEnvironment.setOnClickListener(clickListener);
            this.changePassLLt.setOnClickListener(clickListener);
            this.feedBack.setOnClickListener(clickListener);
            this.imgSearch.setOnClickListener(clickListener);
            this.settingBindFacebook.setOnClickListener(clickListener);
            this.settingBindPhone.setOnClickListener(clickListener);
            this.settingContactUs.setOnClickListener(clickListener);
            this.settingIdentity.setOnClickListener(clickListener);
            this.settingOurSelves.setOnClickListener(clickListener);
            this.settingPassword.setOnClickListener(clickListener);
            this.settingPhrase.setOnClickListener(clickListener);
            this.settingPrivacy.setOnClickListener(clickListener);
            this.settingPrivacyPolicy.setOnClickListener(clickListener);
            this.settingQuit.setOnClickListener(clickListener);
            this.settingRefundPolicy.setOnClickListener(clickListener);
            this.settingService.setOnClickListener(clickListener);
            this.settingUserAgreement.setOnClickListener(clickListener);
            this.settingVersion.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
