/*
 * Base binding for the register bottom bar layout, exposing seven child views as public final
 * fields: back and next controls, an ImageView and a TextView. It has no variables. Instances come
 * from the static inflate overloads, or from bind on a view that is already inflated, all keyed to
 * layout_register_bottom_bar.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class LayoutRegisterBottomBarBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.view.View btnBack;

    @NonNull
    public final android.view.View btnNext;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.view.View nextButton;

    @NonNull
    public final android.view.View sbNext;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * The arguments arrive in the same order as the fields, which is the slot order the
     * implementation casts from.
     */
    protected LayoutRegisterBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backButton, android.view.View btnBack, android.view.View btnNext, android.widget.ImageView ivBack, android.view.View nextButton, android.view.View sbNext, android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.nextButton = nextButton;
        this.sbNext = sbNext;
        this.tvNext = tvNext;
    }

    @NonNull
    public static LayoutRegisterBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_bottom_bar, root, attachToRoot);
    }

    @NonNull
    public static LayoutRegisterBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attach.
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_bottom_bar, null, false);
    }

    /**
     * Uses the default binding component.
     */
    public static LayoutRegisterBottomBarBinding bind(@NonNull View view) {
        return ((LayoutRegisterBottomBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_register_bottom_bar));
    }
}
