/*
 * Drives the like-status banner: showLikeStatus fills its text, heart image, avatar and gender,
 * and show() plays a slide-in, a 3 s hold and a slide-out while a separate icon flies across.
 * show() resets first and posts the animation until views are measured; the running AnimatorSet
 * sits in a field so reset() can cancel it. Slide directions flip under RTL.
 */
package com.jalberex.video.chat.business.match.game

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.databinding.LayoutLikeStatusAnimBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R

/**
 * LikeStatusAnimator
 *
 * Helper to run the "like status" slide-in/hold/slide-out animation for a
 * LayoutLikeStatusAnimBinding. Stateful: holds an AnimatorSet instance.
 */
class LikeStatusAnimator(private val binding: LayoutLikeStatusAnimBinding) {

    /**
     * Non-null only while the slide sequence runs; cleared by its end listener, which Android also
     * calls after a cancel.
     */
    private var animatorSet: AnimatorSet? = null

    private val slideInDuration = 300L
    private val transDuration = 300L
    private val slideOutDuration = 300L
    /**
     * Pause between the slide-in finishing and the slide-out starting, so the banner rests visible
     * for 3 s.
     */
    private val holdDuration = 3000L

    fun getBinding(): LayoutLikeStatusAnimBinding = binding

    private fun setAnimatorSet(set: AnimatorSet?) {
        animatorSet = set
    }

    /**
     * gender 1 picks the male wording, any other value including null the female one; other
     * likeStatus values keep the previous text.
     */
    fun showLikeStatus(likeStatus: Int, gender: Int?, avatar: String?, isShowHeartImg: Boolean = false) {
        UiExtends.setVisibleOrGone(this.binding.heartStatusView, isShowHeartImg)
        when (likeStatus) {
            1 -> {
                // 已经喜欢对方
                binding.likeStatusTv.setText(if (gender == 1) R.string.you_liked_him else R.string.you_liked_her)
            }
            2 -> {
                // 喜欢你
                binding.likeStatusTv.setText(if (gender == 1) R.string.he_liked_you else R.string.she_liked_you)
                if(isShowHeartImg) {
                    binding.heartStatusView.setBackgroundResource(R.mipmap.ic_match_like_statue_bar_empty)
                }
            }
            3 -> {
                // 匹配成功
                binding.likeStatusTv.setText(R.string.wow_match_success)
                if(isShowHeartImg) {
                    binding.heartStatusView.setBackgroundResource(R.mipmap.ic_match_like_statue_bar_full)
                }
            }
        }
        binding.avatar = avatar
        binding.gender = gender
    }

    private fun createSlideInAnimator(): ObjectAnimator {
        val direction = getDirection()
        // Offset by one banner width: a 300 px banner slides 300 → 0 in LTR and -300 → 0 in RTL.
        val startX = binding.likeStatusCl.width.toFloat() * direction
        val endX = 0f
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.root, "translationX", startX, endX)
        objectAnimator.setDuration(slideInDuration)
        return objectAnimator
    }

    private fun createSlideOutAnimator(): ObjectAnimator {
        val direction = getDirection()
        // Mirror of the slide-in: 0 → banner width times direction, moving the root back out the
        // side it came from.
        val endX = binding.likeStatusCl.width.toFloat() * direction
        val startX = 0f
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.root, "translationX", startX, endX)
        objectAnimator.setDuration(slideOutDuration)
        return objectAnimator
    }

    // RTL 布局下方向取反
    private fun getDirection(): Int {
        return if (AppUtils.isRtl()) -1 else 1
    }

    //从左往右飞（RTL 下方向相反）
    private fun createTransAnimator(): ObjectAnimator {
        val direction = getDirection()
        val view = binding.root.findViewById<ImageView>(ResourceIds.id.ic_match_like_normal)
        // Example LTR: banner 300 px, animView 60 px and a 90 px margin from dpToPx(30) fly the
        // icon from -60 to 150; RTL negates both ends.
        val startX = binding.animView.width.toFloat() * direction * -1
        val endX =
            (binding.likeStatusCl.width.toFloat() - binding.animView.width
                    - AppUtils.dpToPx(30)) * direction
        val objectAnimator =
            ObjectAnimator.ofFloat(view, "translationX", startX, endX)
        objectAnimator.setDuration(transDuration)
        return objectAnimator
    }

    private fun startAnimation() {
        val animatorSet2 = AnimatorSet()
        animatorSet = animatorSet2
        val slideOutAnimator = createSlideOutAnimator()
        slideOutAnimator.setStartDelay(holdDuration)
        // The slide-out's start delay counts from the end of the slide-in, so the sequence lasts
        // 300 + 3000 + 300 ms.
        animatorSet2.play(createSlideInAnimator()).before(slideOutAnimator)
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}


            override fun onAnimationEnd( animator: Animator) {
                setAnimatorSet(null)
            }


            override fun onAnimationRepeat( animator: Animator) {}


            override fun onAnimationStart( animator: Animator) {
            }
        })
        animatorSet?.start()
        val createTransAnimator: ObjectAnimator = this.createTransAnimator()
        // The icon flight runs outside the set, delayed by the slide-in duration so it starts once
        // the banner is in place.
        createTransAnimator.setStartDelay(slideInDuration)
        // The icon is visible only while flying: shown at its delayed start and made INVISIBLE,
        // keeping its layout space, at the end.
        createTransAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}


            override fun onAnimationEnd( animator: Animator) {}


            override fun onAnimationRepeat( animator: Animator) {}


            override fun onAnimationStart( animator: Animator) {
                UiExtends.setVisibleOrGone(this@LikeStatusAnimator.binding.animView, true)
            }
        })
        createTransAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel( animator: Animator) {}


            override fun onAnimationEnd( animator: Animator) {
                this@LikeStatusAnimator.binding.animView.visibility = View.INVISIBLE
            }


            override fun onAnimationRepeat( animator: Animator) {}


            override fun onAnimationStart( animator: Animator) {}
        })
        createTransAnimator.start()
    }

    fun reset() {
        // Cancelling fires the set's end listener, which nulls the field.
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        // The banner starts from zero offset and hidden, whatever point a previous run stopped at.
        binding.likeStatusCl.setTranslationX(0f)
        UiExtends.setVisibleOrGone(binding.likeStatusCl, false)
    }

    fun show() {
        reset()
        UiExtends.setVisibleOrGone(binding.likeStatusCl, true)
        // Posted so it runs after layout: before that the widths used as animation distances are
        // 0.
        binding.likeStatusCl.post { this.startAnimation() }
    }
}
