/*
 * Builds the dialog lazily on the first show and keeps it, with its EditText, for later shows, so
 * unsent text stays between openings. The send button reads the listener at click time, so
 * setOnSendListener may be called before or after show. Without an attached fragment context, show
 * does nothing.
 */
package com.jalberex.video.chat.business.date.show

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.videochat.video.R

/**
 * A bottom input bar for sending a text message to the author of a Show. Sending passes the
 * trimmed text to the listener, clears the box and closes the dialog; empty text is not sent.
 */
class DateEditTextDialog(private val fragment: Fragment) {
    private var dialog: Dialog? = null
    private var editText: EditText? = null
    private var onSend: ((String) -> Unit)? = null

    fun setOnSendListener(listener: (String) -> Unit) {
        onSend = listener
    }

    fun show() {
        val context = fragment.context ?: return
        val d = dialog ?: Dialog(context).also { d ->
            val edit = EditText(context).apply {
                setHint(R.string.date_edit_hint)
                // A width of 0 with weight 1 lets the text box take all the space the button
                // leaves in the horizontal row.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val send = Button(context).apply {
                setText(R.string.date_edit_send)
                setOnClickListener {
                    // Text made only of whitespace counts as empty, so it neither sends nor closes
                    // the dialog.
                    val text = edit.text?.toString()?.trim().orEmpty()
                    if (text.isNotEmpty()) {
                        onSend?.invoke(text)
                        edit.setText("")
                        dismiss()
                    }
                }
            }
            d.setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(edit)
                addView(send)
            })
            d.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Asks for the soft keyboard when the window shows.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
            editText = edit
            dialog = d
        }
        d.show()
        // Focus moves to the box on every show, so typing can start at once.
        editText?.requestFocus()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
