package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * The animation set built by `create { }` (ScopeBuilder): `translation { values(floatArray); update { v -> } }`
 * animations played together with the set's [interpolator] and [duration]; [finish] builds it once
 * the block has run, [start] plays it.
 */
class CreationSpec {
    private val animators = mutableListOf<Animator>()
    private var interpolator: TimeInterpolator? = null
    private var duration: Long = 300L
    private var built: AnimatorSet? = null

    fun translation(block: Translation.() -> Unit) {
        animators += Translation().apply(block).animator
    }

    fun interpolator(value: TimeInterpolator) { interpolator = value }

    fun duration(value: Long) { duration = value }

    fun finish() {
        animator()
    }

    fun animator(): AnimatorSet = built ?: AnimatorSet().also { set ->
        set.playTogether(animators)
        interpolator?.let { set.interpolator = it }
        set.duration = duration
        built = set
    }

    fun start() = animator().start()

    /** A translation between [values]; each frame's Float goes to the [update] listeners. */
    class Translation {
        val animator = ValueAnimator()

        fun values(values: FloatArray) = animator.setFloatValues(*values)

        fun update(action: (Float) -> Unit) = animator.addUpdateListener { action(it.animatedValue as Float) }
    }
}
