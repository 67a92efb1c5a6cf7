/*
 * Abstract binding for dialog_permission_layout that exposes its root ConstraintLayout, arrow and
 * icon images, and title and description text. It also holds a bindable PermissionEntity in mItem.
 * Callers set the entity through setItem, which DialogPermissionLayoutBindingImpl implements to
 * schedule a rebind, and read it back with getItem. bind and both inflate overloads supply the
 * default component and forward to bindWithComponent, inflateWithComponent or inflateNoRoot, which
 * call ViewDataBinding with R.layout.dialog_permission_layout.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.business.recommend.match.permission.PermissionEntity;
import com.videochat.video.R;

public abstract class DialogPermissionLayoutBinding extends ViewDataBinding {

    /**
     * The root of the inflated layout, passed in from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Found through R.id.sdvArrow, and unlike img, title and desc it is never written by
     * executeBindings.
     */
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView title;
    /**
     * setItem assigns this field together with the dirty flag and a rebind request. Writing the
     * field directly skips both, so the views keep their old values until another rebind.
     */
    @Bindable
    public PermissionEntity mItem;

    /**
     * The local field count of 1 passed by DialogPermissionLayoutBindingImpl reserves the single
     * observer slot used for mItem.
     */
    public DialogPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ImageView arrowImage, ImageView img,
            TextView desc, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.arrowImage = arrowImage;
        this.img = img;
        this.desc = desc;
        this.title = title;
    }

    public static DialogPermissionLayoutBinding bind (@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the tree to root only when attachToRoot is true.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionLayoutBinding bindWithComponent (@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPermissionLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_permission_layout);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPermissionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionLayoutBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned tree is detached.
        return (DialogPermissionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_layout, null, false, component);
    }

    /**
     * DialogPermissionLayoutBindingImpl stores the item, marks it dirty and requests a rebind, and
     * the views change on the next executeBindings rather than inside this call.
     */
    public abstract void setItem(@Nullable PermissionEntity item);

    @Nullable
    public PermissionEntity getItem() {
        // Returns whatever setItem last stored, which may be null.
        return mItem;
    }
}
