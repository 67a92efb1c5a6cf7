/*
 * Describes the recommendation card. It exposes five view references and an item variable typed as
 * plain Object, so any value can be bound and the subclass decides at bind time which type it can
 * read. Static helpers inflate or bind item_recommend_v2 through DataBindingUtil and return the
 * concrete subclass.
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

public abstract class ItemRecommendV2Binding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers who need a specific widget must cast it.
     */
    @NonNull
    public final android.view.View callView;

    /**
     * genderAgeTv and onlineStatusView use this app's FontTextView widget.
     */
    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView genderAgeTv;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView onlineStatusView;

    @NonNull
    public final android.widget.TextView recommendUserAge;

    /**
     * Because the type is Object, nothing checks the item type at compile time.
     */
    @Nullable
    protected java.lang.Object mItem;

    /**
     * Stores the arguments as given; the subclass passes them from array slots 1 to 5.
     */
    protected ItemRecommendV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View callView, com.jalberex.video.chat.widget.FontTextView genderAgeTv, android.widget.TextView nameTv, com.jalberex.video.chat.widget.FontTextView onlineStatusView, android.widget.TextView recommendUserAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callView = callView;
        this.genderAgeTv = genderAgeTv;
        this.nameTv = nameTv;
        this.onlineStatusView = onlineStatusView;
        this.recommendUserAge = recommendUserAge;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_recommend_v2, root, attachToRoot);
    }

    @NonNull
    public static ItemRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_recommend_v2, null, false);
    }

    public static ItemRecommendV2Binding bind(@NonNull View view) {
        // Expects view to be the root of an item_recommend_v2 layout, because the result is cast
        // to this type.
        return ((ItemRecommendV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_v2));
    }
}
