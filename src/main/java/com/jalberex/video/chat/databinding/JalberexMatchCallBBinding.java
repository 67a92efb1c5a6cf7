/*
 * Exposes three views of the match-call B layout as final fields: callButton, callPhoneAnim and
 * closeButton. All three are typed as plain View, so callers cast them if they need a narrower
 * type. The subclass fills the fields once from the inflated tree. Instances come from either
 * inflate overload or from bind on an existing root, and no variables are declared.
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

public abstract class JalberexMatchCallBBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View callButton;

    @NonNull
    public final android.view.View callPhoneAnim;

    @NonNull
    public final android.view.View closeButton;

    /**
     * The three views arrive in slot order 1 to 3, matching the id map in the subclass.
     */
    protected JalberexMatchCallBBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View callButton, android.view.View callPhoneAnim, android.view.View closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.callPhoneAnim = callPhoneAnim;
        this.closeButton = closeButton;
    }

    @NonNull
    public static JalberexMatchCallBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_call_b, root, attachToRoot);
    }

    /**
     * Uses a null parent and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static JalberexMatchCallBBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_call_b, null, false);
    }

    /**
     * Wraps an existing root of this layout using the default binding component.
     */
    public static JalberexMatchCallBBinding bind(@NonNull View view) {
        return ((JalberexMatchCallBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_call_b));
    }
}
