/*
 * Exposes three views of the match-hi B layout as final fields: closeButton, hiAnimView and
 * hiButton. All three are typed as plain View, so callers cast them if they need a narrower type.
 * The subclass fills the fields once from the inflated tree. Instances come from either inflate
 * overload or from bind on an existing root, and no variables are declared.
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

public abstract class JalberexMatchHiBBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View closeButton;

    @NonNull
    public final android.view.View hiAnimView;

    @NonNull
    public final android.view.View hiButton;

    /**
     * Parameters arrive in slot order: closeButton 1, hiAnimView 2, hiButton 3.
     */
    protected JalberexMatchHiBBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View closeButton, android.view.View hiAnimView, android.view.View hiButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.hiAnimView = hiAnimView;
        this.hiButton = hiButton;
    }

    @NonNull
    public static JalberexMatchHiBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_hi_b, root, attachToRoot);
    }

    /**
     * Passes a null parent with attachToRoot false, so the caller attaches the root.
     */
    @NonNull
    public static JalberexMatchHiBBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_hi_b, null, false);
    }

    /**
     * Wraps an existing root of this layout using the default binding component.
     */
    public static JalberexMatchHiBBinding bind(@NonNull View view) {
        return ((JalberexMatchHiBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_hi_b));
    }
}
