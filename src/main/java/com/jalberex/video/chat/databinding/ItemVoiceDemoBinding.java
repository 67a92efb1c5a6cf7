/*
 * Exposes the SimpleDraweeView ivPlay of item_voice_demo and holds one untyped item variable. The
 * subclass fills ivPlay from the inflated tree and implements setItem. getItem returns whatever
 * was last stored, either by setItem directly or by setVariable with the item id. Instances come
 * from either inflate overload or from bind on an existing root.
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

public abstract class ItemVoiceDemoBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPlay;

    /**
     * Null until a value is set; any object type is accepted because the declared type is Object.
     */
    @Nullable
    protected java.lang.Object mItem;

    protected ItemVoiceDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
    }

    /**
     * The subclass only stores the value; no view is updated from it.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVoiceDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_voice_demo, root, attachToRoot);
    }

    /**
     * Passes a null parent with attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ItemVoiceDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_voice_demo, null, false);
    }

    /**
     * Wraps an existing item_voice_demo root using the default binding component.
     */
    public static ItemVoiceDemoBinding bind(@NonNull View view) {
        return ((ItemVoiceDemoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voice_demo));
    }
}
