/*
 * Base binding type for the fragment_chat_page layout, holding final references to eleven views:
 * two RecyclerViews, an EditText, a Button, two ImageViews and five TextViews. DataBindingUtil
 * inflates or binds the layout and builds the generated subclass, which pulls these views out of
 * the mapped tree and passes them to the constructor. No variable fields or setters are declared,
 * so callers set listeners and content on these fields directly.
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

public abstract class FragmentChatPageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView qaLlt;

    @NonNull
    public final android.widget.Button sendButton;

    @NonNull
    public final android.widget.TextView tvChatTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.TextView voiceButton;

    @NonNull
    public final android.widget.TextView imageButton;

    @NonNull
    public final android.widget.TextView giftButton;

    @NonNull
    public final android.widget.TextView phraseButton;

    /**
     * The constructor stores each view once; the parameter order must match the subclass, which
     * passes slots 1 to 11 in this same order.
     */
    protected FragmentChatPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView qaLlt, android.widget.Button sendButton, android.widget.TextView tvChatTitle, androidx.recyclerview.widget.RecyclerView rvChat, android.widget.EditText etInput, android.widget.ImageView ivBack, android.widget.ImageView ivMore, android.widget.TextView voiceButton, android.widget.TextView imageButton, android.widget.TextView giftButton, android.widget.TextView phraseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qaLlt = qaLlt;
        this.sendButton = sendButton;
        this.tvChatTitle = tvChatTitle;
        this.rvChat = rvChat;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.voiceButton = voiceButton;
        this.imageButton = imageButton;
        this.giftButton = giftButton;
        this.phraseButton = phraseButton;
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates inflation to DataBindingUtil, so the returned object is the generated binding
        // for this layout rather than a bare view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chat_page, root, attachToRoot);
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the method above, with no parent and no attaching.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chat_page, null, false);
    }

    public static FragmentChatPageBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout using the default DataBindingComponent.
        return ((FragmentChatPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_page));
    }
}
