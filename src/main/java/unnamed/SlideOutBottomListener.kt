/*
 * When the bottom slide-out ends, this sets the view to GONE. It holds SlideAnimationHelper's
 * isAnimating flag true while the animation runs.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

class SlideOutBottomListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        SlideAnimationHelper.setAnimating(true)
    }

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
        SlideAnimationHelper.setAnimating(false)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
