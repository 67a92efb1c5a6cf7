/*
 * Supplies one 300 ms linear ObjectAnimator that moves a view's alpha from mFrom (0 by default) to
 * fully opaque; the JvmOverloads constructor lets Java callers omit the start alpha.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimation @JvmOverloads constructor(
    private val mFrom: Float = DEFAULT_FROM_ALPHA
) : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1.0f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }

    companion object {
        private const val DEFAULT_FROM_ALPHA = 0.0F
    }
}
