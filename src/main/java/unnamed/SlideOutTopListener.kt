/*
 * Marks SlideAnimationHelper as animating while the top slide-out runs. At the end it sets the
 * view to GONE and clears the flag.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

class SlideOutTopListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        SlideAnimationHelper.setAnimating(true)
    }

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
        SlideAnimationHelper.setAnimating(false)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
