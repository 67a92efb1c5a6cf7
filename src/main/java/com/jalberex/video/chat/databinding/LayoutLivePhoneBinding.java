/*
 * Abstract binding for layout_live_phone that exposes five of its views as final typed fields: an
 * image, two views typed only as View, and two text views. Callers get an instance through the
 * static inflate or bind methods, which go through DataBindingUtil to a concrete subclass. That
 * subclass finds the views and passes them to the protected constructor.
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

public abstract class LayoutLivePhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headImg;

    @NonNull
    public final android.view.View primaryButton;

    @NonNull
    public final android.view.View secondaryButton;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView userName;

    /**
     * The parameter order must match the subclass's bindings slots 1 to 5. If it does not, views
     * land in the wrong fields or fail their casts.
     */
    protected LayoutLivePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headImg, android.view.View primaryButton, android.view.View secondaryButton, android.widget.TextView timeText, android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImg = headImg;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.timeText = timeText;
        this.userName = userName;
    }

    @NonNull
    public static LayoutLivePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters but the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_live_phone, root, attachToRoot);
    }

    @NonNull
    public static LayoutLivePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_live_phone, null, false);
    }

    public static LayoutLivePhoneBinding bind(@NonNull View view) {
        // The cast to this type holds only for a view inflated from layout_live_phone.
        return ((LayoutLivePhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_live_phone));
    }
}
