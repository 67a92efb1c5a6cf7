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
    public final android.view.View qaLlt;

    @NonNull
    public final android.view.View sendButton;

    @NonNull
    public final android.widget.TextView tvChatTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final android.widget.EditText etInput;

    protected FragmentChatPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View qaLlt, android.view.View sendButton, android.widget.TextView tvChatTitle, androidx.recyclerview.widget.RecyclerView rvChat, android.widget.EditText etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qaLlt = qaLlt;
        this.sendButton = sendButton;
        this.tvChatTitle = tvChatTitle;
        this.rvChat = rvChat;
        this.etInput = etInput;
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chat_page, root, attachToRoot);
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chat_page, null, false);
    }

    public static FragmentChatPageBinding bind(@NonNull View view) {
        return ((FragmentChatPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_page));
    }
}
