/*
 * Exposes the single image view of item_vip_introduction, vipIntroductionImage, as a final field
 * that the subclass fills from the inflated tree. Instances come from either inflate overload or
 * from bind on an existing root. The layout declares no variables, so callers set the image on the
 * view themselves.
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

public abstract class ItemVipIntroductionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView vipIntroductionImage;

    /**
     * Takes the ImageView the subclass found in slot 1 of the mapped views.
     */
    protected ItemVipIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView vipIntroductionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipIntroductionImage = vipIntroductionImage;
    }

    @NonNull
    public static ItemVipIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_introduction, root, attachToRoot);
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root.
     */
    @NonNull
    public static ItemVipIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_introduction, null, false);
    }

    /**
     * Expects view to be the root of item_vip_introduction and uses the default binding component.
     */
    public static ItemVipIntroductionBinding bind(@NonNull View view) {
        return ((ItemVipIntroductionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_introduction));
    }
}
