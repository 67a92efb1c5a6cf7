/*
 * Builds one animator that moves a view's translationX from the root view's width down to zero
 * over 400 ms while decelerating. The view enters from the right edge.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Slide in from the right.
 */
class SlideInRightAnimation : AnimatorFactory {
    override fun createAnimators(view: View): Array<out Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
                .apply {
                    duration = 400
                    interpolator = DecelerateInterpolator(1.8f)
                }
        )
    }
}
