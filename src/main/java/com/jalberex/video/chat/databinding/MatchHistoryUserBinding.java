/*
 * Declares the typed holder for the match_history_user layout. It exposes eleven views found by
 * id: several text views, a user image, and plain View references for buttons and layers. It has
 * no data variables. Static factories inflate or attach the layout through DataBindingUtil, and
 * the protected constructor receives each view already resolved by the subclass.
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

public abstract class MatchHistoryUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ageText;

    @NonNull
    public final android.view.View bottomLayer;

    /**
     * Typed only as View, so only click, visibility and other base View APIs are reachable without
     * a cast.
     */
    @NonNull
    public final android.view.View deleteButton;

    @NonNull
    public final android.view.View genderBackground;

    @NonNull
    public final android.widget.TextView genderTag;

    /**
     * Typed as plain View rather than TextView, so setting text on it needs a cast.
     */
    @NonNull
    public final android.view.View localName;

    @NonNull
    public final android.widget.TextView matchTimeText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.view.View reportButton;

    @NonNull
    public final android.view.View sendButton;

    @NonNull
    public final android.widget.ImageView userImage;

    /**
     * Views arrive in alphabetical id order, which matches slots 1 through 11 that the subclass
     * reads from its bindings array. Reordering either side would assign the wrong views to these
     * fields.
     */
    protected MatchHistoryUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ageText, android.view.View bottomLayer, android.view.View deleteButton, android.view.View genderBackground, android.widget.TextView genderTag, android.view.View localName, android.widget.TextView matchTimeText, android.widget.TextView nameText, android.view.View reportButton, android.view.View sendButton, android.widget.ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.bottomLayer = bottomLayer;
        this.deleteButton = deleteButton;
        this.genderBackground = genderBackground;
        this.genderTag = genderTag;
        this.localName = localName;
        this.matchTimeText = matchTimeText;
        this.nameText = nameText;
        this.reportButton = reportButton;
        this.sendButton = sendButton;
        this.userImage = userImage;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the view
     * later, as list adapters usually do.
     */
    @NonNull
    public static MatchHistoryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.match_history_user, root, attachToRoot);
    }

    @NonNull
    public static MatchHistoryUserBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.match_history_user, null, false);
    }

    /**
     * Works only for a view inflated from match_history_user; the cast assumes that layout.
     */
    public static MatchHistoryUserBinding bind(@NonNull View view) {
        return ((MatchHistoryUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.match_history_user));
    }
}
