/*
 * Typed binding for dialog_gift_select_number that exposes the layout's RecyclerView as a field.
 * The inflate overloads and bind pass this layout id to DataBindingUtil, which creates the
 * binding, and the subclass constructor supplies the RecyclerView so callers can attach an adapter
 * without looking it up.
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

public abstract class DialogGiftSelectNumberBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view with id recyclerView; final, so it keeps pointing
     * to that view for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected DialogGiftSelectNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogGiftSelectNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_select_number, root, attachToRoot);
    }

    @NonNull
    public static DialogGiftSelectNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to a parent, so the caller has to add the root to a container
        // or dialog.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_select_number, null, false);
    }

    public static DialogGiftSelectNumberBinding bind(@NonNull View view) {
        return ((DialogGiftSelectNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gift_select_number));
    }
}
