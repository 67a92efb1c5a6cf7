/*
 * Abstract binding for item_auto_message_qa that exposes a title text box, an answers
 * RecyclerView, change and delete labels and a text label, plus one nullable AutoMessageModel
 * variable. The concrete subclass finds the views and implements setModel, while static inflate
 * and bind helpers reach that subclass through DataBindingUtil with the layout id.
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

public abstract class ItemAutoMessageQaBinding extends ViewDataBinding {

    /**
     * Returned by getModel; stays null until setModel runs in the subclass.
     */
    @Nullable
    protected com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel mModel;

    @NonNull
    public final android.widget.EditText qaTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAnswers;

    @NonNull
    public final android.widget.TextView tvChange;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvText;

    /**
     * The subclass passes slots 2 to 6 in this parameter order.
     */
    protected ItemAutoMessageQaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText qaTitle, androidx.recyclerview.widget.RecyclerView rvAnswers, android.widget.TextView tvChange, android.widget.TextView tvDelete, android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qaTitle = qaTitle;
        this.rvAnswers = rvAnswers;
        this.tvChange = tvChange;
        this.tvDelete = tvDelete;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemAutoMessageQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; either way a non-null root
        // supplies the layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_qa, root, attachToRoot);
    }

    @NonNull
    public static ItemAutoMessageQaBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_qa, null, false);
    }

    public static ItemAutoMessageQaBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using DataBindingUtil's default component.
        return ((ItemAutoMessageQaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_message_qa));
    }

    /**
     * Implemented by storing the value alone, with no rebind scheduled.
     */
    public abstract void setModel(@Nullable com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel model);

    @Nullable
    public com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel getModel() {
        return mModel;
    }
}
