/*
 * Typed handle onto dialog_chat_page_say_hi, exposing two ImageView fields, two TextView fields
 * and llSayHi, which is typed as a plain View. Inflate and bind go through DataBindingUtil, which
 * builds the concrete subclass and passes the views to the constructor in slot order.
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

public abstract class DialogChatPageSayHiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivHeartEnd;

    @NonNull
    public final android.widget.ImageView ivHeartStart;

    /**
     * Typed only as View, so listener and visibility calls work but container-specific methods
     * need a cast.
     */
    @NonNull
    public final android.view.View llSayHi;

    @NonNull
    public final android.widget.TextView tvSayHi;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments arrive in the order ivHeartEnd, ivHeartStart, llSayHi, tvSayHi, tvTitle, matching
     * slots 1 to 5 of the subclass.
     */
    protected DialogChatPageSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHeartEnd, android.widget.ImageView ivHeartStart, android.view.View llSayHi, android.widget.TextView tvSayHi, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeartEnd = ivHeartEnd;
        this.ivHeartStart = ivHeartStart;
        this.llSayHi = llSayHi;
        this.tvSayHi = tvSayHi;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogChatPageSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_chat_page_say_hi, root, attachToRoot);
    }

    @NonNull
    public static DialogChatPageSayHiBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_chat_page_say_hi, null, false);
    }

    public static DialogChatPageSayHiBinding bind(@NonNull View view) {
        // Binds a view inflated from this layout and casts the result to this type.
        return ((DialogChatPageSayHiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_chat_page_say_hi));
    }
}
