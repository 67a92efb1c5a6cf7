/*
 * Gives typed access to the item_profile_lable layout: its labelText view as a final field and one
 * variable, item, held in mItem. The concrete binding maps labelText and passes it to the
 * constructor, and it implements setItem to store the entity and schedule a rebind that writes the
 * label text. Callers get an instance from inflate or bind, both routed through DataBindingUtil.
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

public abstract class ItemProfileLableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelText;

    /**
     * Last value passed to setItem and null until then; getItem returns it and the concrete
     * binding reads it while rebinding.
     */
    @Nullable
    protected com.jalberex.video.chat.business.profile.vo.LabelEntity mItem;

    protected ItemProfileLableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    /**
     * The concrete binding stores the item and schedules a rebind, so labelText changes on that
     * later pass, not during this call.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.profile.vo.LabelEntity item);

    @Nullable
    public com.jalberex.video.chat.business.profile.vo.LabelEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemProfileLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_lable, root, attachToRoot);
    }

    @NonNull
    public static ItemProfileLableBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_lable, null, false);
    }

    /**
     * Passes the default component registered with DataBindingUtil, which may be null.
     */
    public static ItemProfileLableBinding bind(@NonNull View view) {
        return ((ItemProfileLableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_lable));
    }
}
