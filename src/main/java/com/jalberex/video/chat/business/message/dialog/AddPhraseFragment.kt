/*
 * A bottom-anchored dialog for writing a new quick-reply phrase or editing an existing one,
 * storing the result through ChatCenter. newInstance puts the optional PhraseEntity into the
 * arguments, and initView reads it back. Its presence picks edit mode over add mode, and its text
 * becomes the baseline for the save-button colour. On save the text goes to ChatCenter, the phrase
 * list is told to refresh through PhraseListFragment's live data, and the dialog closes.
 * onViewCreated then restyles the dialog window.
 */
package com.jalberex.video.chat.business.message.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.PhraseListFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.MessageViewModel
import com.jalberex.video.chat.business.message.vo.PhraseEntity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographLengthFilter
import com.jalberex.video.chat.databinding.FragmentAddPhraseDialogBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import unnamed.ActivityHelper
import javax.inject.Inject
import unnamed.TextLengthUtil
import com.jalberex.video.chat.base.getLifecycleActivity

class AddPhraseFragment : BaseSimpleFragment<FragmentAddPhraseDialogBinding>() {
    @Inject
    lateinit var vm: MessageViewModel
    var phrase: PhraseEntity? = null
    var content: String = ""
    /**
     * Limit handed to the input filter; the counter shown to the user gets half of it, so 200
     * displays as 100.
     */
    val maxLength = 200
    companion object {
        /**
         * With no entity the bundle is still created but has no "entity" key, so initView reads
         * null and the fragment opens in add mode.
         */
        fun newInstance(entity: PhraseEntity? = null) =
            AddPhraseFragment().apply {
                arguments = Bundle().also { bundle ->
                    entity?.let {
                        bundle.putParcelable("entity", it)
                    }
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_add_phrase_dialog

    override fun initView() {
        arguments?.let {
            phrase = it.getParcelable("entity")
            // Baseline text: empty when adding, the stored phrase when editing; the text watcher
            // compares against it.
            content = phrase?.phraseContent ?: ""
        }

        val binding = binding
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            // Blank input, such as spaces only, makes the tap do nothing and leaves the dialog
            // open.
            if (!binding.etContent.text.toString().isBlank()) {
                // 常用语最多30条
                if (phrase == null && (ChatCenter.getPhraseList()?.size ?: 0) > 29) {
                    val message = String.format(AppUtils.getString(R.string.phrase_is_full), 30)
                    getLifecycleActivity()?.let {
                        Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                    }
                } else {
                    // Add mode creates a new entry from the text, while edit mode changes the
                    // passed entity in place and saves it.
                    if (phrase == null) {
                        ChatCenter.addPhrase(binding.etContent.text.toString())
                    } else {
                        phrase?.let {
                            it.phraseContent = binding.etContent.text.toString()
                            ChatCenter.savePhrase(it)
                        }
                    }
                    val message = getString(R.string.save_success)
                    getLifecycleActivity()?.let {
                        Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                    }
                    // Tells PhraseListFragment to reload before the dialog closes; only the act of
                    // setting the value matters, not the string.
                    PhraseListFragment.getUpdateLiveData().value = "update"
                    dismiss()
                }
            }
        }
        PPLog.d("dev", ChatCenter.getPhraseList().toString())
        binding.etContent.filters = arrayOf<InputFilter>(
            EditAutographLengthFilter(maxLength)
        )
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Updates the length counter and greys out the save label while the text matches the
            // original. Only the colour changes, so a click still saves.
            override fun afterTextChanged(s: Editable?) {
                binding.currentLength = TextLengthUtil.getLength(binding.etContent.text.toString())
                if (content == binding.etContent.text.toString()) {
                    binding.tvSave.setTextColor(ContextCompat.getColor(context!!, R.color.disableColorAccent))
                } else {
                    binding.tvSave.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccent))
                }
            }

        })
        // Runs after the watcher is attached, so this setText triggers afterTextChanged and the
        // save label starts in the disabled colour.
        binding.etContent.setText(content)
        // Puts the cursor at the end of the prefilled text.
        binding.etContent.setSelection(content.length)
        binding.currentLength = TextLengthUtil.getLength(binding.etContent.text.toString())
        binding.maxLength = maxLength / 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLifecycleActivity()?.let {
            ActivityHelper.setup(it)
        }
        val dialog = dialog
        // Assumes the fragment is shown as a dialog; a null dialog or window throws here.
        val window = dialog?.window!!
        //去掉边框
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val metrics = DisplayMetrics()
        getLifecycleActivity()!!.windowManager.defaultDisplay.getMetrics(metrics)
        val params = window.attributes
        // Pins the window to the bottom of the screen at full width, with its height following the
        // content.
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onEmptyHook() {
    }
}
