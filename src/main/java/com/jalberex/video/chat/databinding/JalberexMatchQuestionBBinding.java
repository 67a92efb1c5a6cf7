/*
 * Abstract binding for the question B layout. It exposes one non-null LinearLayout,
 * layoutQuestion, which callers reach after getting an instance from inflate or bind through
 * DataBindingUtil.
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

public abstract class JalberexMatchQuestionBBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers add or read child views through
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout layoutQuestion;

    protected JalberexMatchQuestionBBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutQuestion = layoutQuestion;
    }

    @NonNull
    public static JalberexMatchQuestionBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root receives the inflated tree during inflation.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_question_b, root, attachToRoot);
    }

    @NonNull
    public static JalberexMatchQuestionBBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_question_b, null, false);
    }

    public static JalberexMatchQuestionBBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view through the default component, then casts the
        // result.
        return ((JalberexMatchQuestionBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_question_b));
    }
}
