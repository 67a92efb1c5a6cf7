/*
 * Shows an update prompt that slides up from the bottom and, depending on a closable flag in its
 * arguments, either lets the user close it or keeps it on screen until the user updates.
 * newInstance stores the flag. initView reads it, hides the close button and blocks Back when it
 * is false, and onViewCreated sizes the window and posts the slide-in. Both buttons and Back
 * report an update_click event, with type 1 for update and 2 for close. The buttons dismiss
 * through the slide-out animation, while Back on a closable dialog falls through to the dialog's
 * own cancel handling.
 */
package com.jalberex.video.chat.business.main

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.core.view.isGone
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.DialogUpdateLayoutBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.CreationSpec
import unnamed.BuriedPointManager
import unnamed.create
import com.jalberex.video.chat.base.lifecycleActivity

class UpdateDialogFragment : BaseSimpleFragment<DialogUpdateLayoutBinding>() {

    companion object {

        const val CAN_CLOSE_KEY = "BUNDLE_KEY_UPDATE_CAN_CLOSE"

        /**
         * The flag goes into the arguments bundle rather than a field, so it survives the fragment
         * being re-created by the system.
         */
        fun newInstance(canClose: Boolean): UpdateDialogFragment {
            val instance = UpdateDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(CAN_CLOSE_KEY, canClose)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Defaults to closable and is overwritten from the arguments in initView.
     */
    private var canClose = true

    override fun onEmptyHook() {
    }

    override fun initView() {
        // With no arguments at all this stays true, but a bundle lacking the key yields false,
        // because Bundle.getBoolean defaults to false.
        canClose = arguments?.getBoolean(CAN_CLOSE_KEY) ?: true
        // Reports "2" for a closable dialog and "1" for a forced one, and every update_click event
        // below uses the same mapping.
        BuriedPointManager.track("update_arrive", if (canClose) "2" else "1")
        PPLog.d("show UpdateDialogFragment canClose : $canClose")

        // Returning true consumes the key. A forced dialog therefore swallows Back, while a
        // closable one returns false so the dialog's default cancel dismisses it without the
        // slide-out animation.
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (canClose) {
                        // Back is delivered as both DOWN and UP, so the click is tracked only on
                        // UP to count it once.
                        if (event?.action == KeyEvent.ACTION_UP) {
                            BuriedPointManager.track("update_click", if (canClose) "2" else "1", type = 2)
                        }
                        false
                    } else {
                        true
                    }
                }
                else -> {
                    false
                }
            }
        }

        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.tvUpdate.setOnClickListener { onUpdateClick(it) }

        // For a forced update this leaves no control that dismisses the dialog.
        binding.ivClose.isGone = !canClose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //调整样式
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent background and zero decor padding let the layout fill the window. The
        // height is set to the full screen height, the same distance createAnimation slides over.
        dialog?.window!!.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)

            val dm = DisplayMetrics()
            //获取屏幕信息
            lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(dm)
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = UiExtends.getScreenHeight(this)
            it.attributes = layoutParams
        }
        // Posted so the slide-in starts after the first layout pass.
        binding.root.post { animateIn() }
    }

    private fun onCloseClick(view: View) {
        BuriedPointManager.track("update_click", if (canClose) "2" else "1", type = 2)
        animateOutAndDismiss()
    }

    private fun onUpdateClick(view: View) {
        BuriedPointManager.track("update_click", if (canClose) "2" else "1", type = 1)
        openAppStore()
        // A forced dialog stays up after the store opens, so returning to the app still shows it.
        if (canClose) {
            animateOutAndDismiss()
        }
    }

    private fun animateIn() {
        val animSet = createAnimation(true)
        animSet.animator().addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                binding.clContent.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animSet.start()
    }

    private fun animateOutAndDismiss() {
        val animSet = createAnimation(false)
        animSet.animator().addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {
            }

            // Dismissal happens only when the animation ends normally, so a cancelled slide-out
            // leaves the dialog open.
            override fun onAnimationEnd(animation: Animator?) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animSet.start()
    }

    /**
     * When isIn is true, translationY runs from screen height to 0, for example 1920 to 0 on a
     * 1920-pixel-tall screen; when false it runs the reverse, pushing the content off the bottom.
     * Overshoot tension 1.0 makes the motion pass its target slightly before settling, and each
     * run lasts 500 ms.
     */
    private fun createAnimation(isIn: Boolean): CreationSpec {
        return create {
            translation {
                values(
                    if (isIn) {
                        floatArrayOf(UiExtends.getScreenHeight(this@UpdateDialogFragment).toFloat(), 0f)
                    } else {
                        floatArrayOf(0f, UiExtends.getScreenHeight(this@UpdateDialogFragment).toFloat())
                    }
                )
                update {
                    binding.root.translationY = it
                }
            }
            interpolator(OvershootInterpolator(1.0f))
            duration(500)
        }
    }

    private fun openAppStore() {
        // Tries the market: URI first, and if no app handles it, falls back to the store web page.
        // A failure on that second start is not caught.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.videochat.video")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.videochat.video")
            )
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_layout
    }
}
