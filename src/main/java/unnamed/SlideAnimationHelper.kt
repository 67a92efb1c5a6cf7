/*
 * Slides a view vertically by one full view height, using a TranslateAnimation set on the view. A
 * slide-in makes the view visible at once and moves it in from beyond the edge. A slide-out keeps
 * the view visible while it moves and lets SlideOutBottomListener or SlideOutTopListener hide it
 * at the end. Those listeners set the shared isAnimating flag, which stops new slide-outs while
 * one runs but never stops slide-ins.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Slide 动画帮助类
 * 提供从底部或顶部滑入滑出的动画效果
 */
object SlideAnimationHelper {
    
    /**
     * This is one flag for every view, so a slide-out running on one view blocks slide-outs on all
     * other views.
     */
    private var isAnimating = false
    
    /**
     * 从底部滑入
     * @param view 要执行动画的 View
     * @param duration 动画持续时间（毫秒）
     */
    fun slideInFromBottom(view: View, duration: Long) {
        // A view that is already visible is left alone; otherwise it would jump off the edge and
        // slide back in.
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        // The Y offset goes from 1f to 0f of the view's own height. A 200px view therefore starts
        // 200px below its place.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        view.clearAnimation()
        view.animation = animation
    }

    /**
     * 滑出到底部
     * @param view 要执行动画的 View
     * @param duration 动画持续时间（毫秒）
     */
    fun slideOutToBottom(view: View, duration: Long) {
        if (view.visibility != View.VISIBLE) return
        if (isAnimating) return
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = duration
        view.clearAnimation()
        view.animation = animation
        
        animation.setAnimationListener(SlideOutBottomListener(view))
    }

    /**
     * 滑出到顶部
     * @param view 要执行动画的 View
     * @param duration 动画持续时间（毫秒）
     */
    fun slideOutToTop(view: View, duration: Long) {
        if (view.visibility != View.VISIBLE) return
        if (isAnimating) return
        // The animation ends at -1f of the view's own height, fully above where the view sits, so
        // the view leaves through the top edge.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
        animation.duration = duration
        view.clearAnimation()
        view.animation = animation
        
        animation.setAnimationListener(SlideOutTopListener(view))
    }

    /**
     * 从顶部滑入
     * @param view 要执行动画的 View
     * @param duration 动画持续时间（毫秒）
     */
    fun slideInFromTop(view: View, duration: Long) {
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        view.clearAnimation()
        view.animation = animation
    }
    
    /**
     * 设置动画状态
     */
    @JvmStatic
    fun setAnimating(animating: Boolean) {
        isAnimating = animating
    }
}
