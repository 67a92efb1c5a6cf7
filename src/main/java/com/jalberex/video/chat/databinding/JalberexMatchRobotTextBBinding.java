/*
 * Abstract binding for the robot text B layout. It exposes a content TextView and a head view
 * typed only as View, and both are fixed at construction. Callers obtain instances through either
 * inflate overload or bind, all delegating to DataBindingUtil.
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

public abstract class JalberexMatchRobotTextBBinding extends ViewDataBinding {

    /**
     * Non-null TextView from the layout; final, so its text must be set through this reference.
     */
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Typed as plain View, so callers must cast it before using any subclass API.
     */
    @NonNull
    public final android.view.View headView;

    protected JalberexMatchRobotTextBBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.view.View headView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.headView = headView;
    }

    @NonNull
    public static JalberexMatchRobotTextBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root immediately.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_robot_text_b, root, attachToRoot);
    }

    @NonNull
    public static JalberexMatchRobotTextBBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the root view.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_robot_text_b, null, false);
    }

    public static JalberexMatchRobotTextBBinding bind(@NonNull View view) {
        // Recovers a binding for an existing view via the default component, then casts it.
        return ((JalberexMatchRobotTextBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_robot_text_b));
    }
}
