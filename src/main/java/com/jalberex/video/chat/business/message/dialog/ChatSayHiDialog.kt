/*
 * A bottom dialog that prompts the user to greet another user, worded from like status and gender
 * passed through its arguments. initView picks the title and button texts, starts two endlessly
 * pulsing heart animations and forwards taps on the greet row to the callback set by setCallback.
 * The dialog does not dismiss itself on that tap, so the callback owner decides what happens next.
 * onDetach cancels any subscription stored in the field, and onViewCreated styles the window to
 * slide in from the bottom at full width.
 */
package com.jalberex.video.chat.business.message.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.DialogChatPageSayHiBinding
import com.videochat.video.R
import unnamed.Cancelable

class ChatSayHiDialog : BaseSimpleFragment<DialogChatPageSayHiBinding>() {

    companion object {

        fun newInstance(likeStatus: Int, gender: Int) =
            ChatSayHiDialog().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putInt(likeStatusKey, likeStatus)
                    bundle.putInt(genderKey, gender)
                }
            }

        val likeStatusKey = "bundle_id_like_status"
        val genderKey = "bundle_id_gender"
    }

    /**
     * Stays null until setCallback is called; until then, taps on the greet row do nothing.
     */
    var listener: (() -> Unit)? = null
    var subscription: Cancelable? = null

    fun setCallback(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_chat_page_say_hi

    override fun initView() {

        // Both values are nullable when there are no arguments. A null likeStatus then falls to
        // the else branch, and a null gender counts as not 1, so the "her" strings are used.
        val likeStatus = arguments?.getInt(likeStatusKey, 0)
        val gender = arguments?.getInt(genderKey, 0)

        // 1:你喜欢了对方 2:对方喜欢了你 3:彼此心动
        val actionResId = when (likeStatus) {
            // Gender 1 selects the "him" strings; any other value, including 0 or null, selects
            // "her".
            1 -> if (gender != 1) R.string.you_liked_her else R.string.you_liked_him
            2 -> if (gender != 1) R.string.she_liked_you else R.string.he_liked_you
            3 -> R.string.wow_match_success
            else -> 0
        }

        val sayHiResId = if (gender != 1) R.string.say_hello_to_her else R.string.say_hello_to_him
        // With a known status the title shows the like event and the button asks to say hello.
        // Otherwise, for example with status 0, the greeting becomes the title and the second
        // label is cleared.
        if (actionResId != 0) {
            binding.tvTitle.setText(actionResId)
            binding.tvSayHi.setText(sayHiResId)
        } else {
            binding.tvTitle.setText(sayHiResId)
            binding.tvSayHi.setText("")
        }

        AnimationUtils.loadAnimation(context, R.anim.anim_chat_say_hi_start_heart).let {
            // Reverse mode with a near-endless repeat count makes each heart pulse back and forth
            // for as long as the view is shown.
            it.repeatMode = Animation.REVERSE
            it.repeatCount = Int.MAX_VALUE
            binding.ivHeartStart.startAnimation(it)
        }
        AnimationUtils.loadAnimation(context, R.anim.anim_chat_say_hi_end_heart).let {
            it.repeatMode = Animation.REVERSE
            it.repeatCount = Int.MAX_VALUE
            binding.ivHeartEnd.startAnimation(it)
        }

        binding.llSayHi.setOnClickListener {
            listener?.invoke()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels whatever subscription the field holds when the fragment leaves its activity; a
        // null field is skipped.
        subscription?.cancel()
    }

    override fun onEmptyHook() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        val window = dialog?.window!!
        // Applies the bottom-dialog enter and exit animation style before the window is pinned to
        // the bottom at full width.
        window.setWindowAnimations(R.style.DialogBottomAnimations)
        window.setBackgroundDrawableResource(android.R.color.transparent) //去掉边框
        window.decorView.setPadding(0, 0, 0, 0)
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

}
