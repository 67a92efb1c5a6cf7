/*
 * Keeps the report screen in step with typing: each change re-evaluates the fragment's submit
 * button, updates the character counter and copies the text into the fragment's descirbe field.
 */
package com.jalberex.video.chat.business.message

import android.text.Editable
import android.text.TextWatcher
import com.jalberex.video.chat.databinding.FragmentReportLayoutBinding

class ReportTextWatcher(
    private val binding: FragmentReportLayoutBinding,
    private val fragment: UserReportFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.refreshSubmitButton()
    }

    override fun afterTextChanged(s: Editable?) {
        // The 200 is only displayed and nothing here trims the text; a null Editable would show
        // "null/200".
        binding.tvCount.text = "${s?.length}/200"
        fragment.descirbe = binding.etInput.text.toString()
    }
}
