/*
 * Gives typed access to the fragment_auto_message_layout screen: add buttons for image, question,
 * text and voice, an add panel with its mask and show and hide buttons, a save button, a message
 * list, a scroll view, and an included toolbar with its own binding. The layout declares no
 * variables, so the class holds only view references that the constructor sets once. The static
 * inflate and bind methods go through DataBindingUtil, which builds the subclass. That subclass
 * maps these views and links the toolbar binding as a child.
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

public abstract class FragmentAutoMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View addImageButton;

    @NonNull
    public final android.view.View addPanel;

    @NonNull
    public final android.view.View addPanelMask;

    @NonNull
    public final android.view.View addQaButton;

    @NonNull
    public final android.view.View addTextButton;

    @NonNull
    public final android.view.View addVoiceButton;

    @NonNull
    public final android.view.View hidePanelButton;

    /**
     * The RecyclerView that lists the messages; its adapter is not set by this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;

    @NonNull
    public final android.view.View saveButton;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.view.View showPanelButton;

    /**
     * A separate binding for the included toolbar; this binding's own passes run its pending work.
     */
    @NonNull
    public final CommonToolbarLayoutBinding toolbarLayout;

    /**
     * Called only from the subclass; views arrive in mapped order, with toolbarLayout passed last.
     */
    protected FragmentAutoMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View addImageButton, android.view.View addPanel, android.view.View addPanelMask, android.view.View addQaButton, android.view.View addTextButton, android.view.View addVoiceButton, android.view.View hidePanelButton, androidx.recyclerview.widget.RecyclerView messageList, android.view.View saveButton, androidx.core.widget.NestedScrollView scrollView, android.view.View showPanelButton, CommonToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageButton = addImageButton;
        this.addPanel = addPanel;
        this.addPanelMask = addPanelMask;
        this.addQaButton = addQaButton;
        this.addTextButton = addTextButton;
        this.addVoiceButton = addVoiceButton;
        this.hidePanelButton = hidePanelButton;
        this.messageList = messageList;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.showPanelButton = showPanelButton;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static FragmentAutoMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_auto_message_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentAutoMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_auto_message_layout, null, false);
    }

    /**
     * view must be the root of an inflated fragment_auto_message_layout for the cast to hold.
     */
    public static FragmentAutoMessageLayoutBinding bind(@NonNull View view) {
        return ((FragmentAutoMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_message_layout));
    }
}
