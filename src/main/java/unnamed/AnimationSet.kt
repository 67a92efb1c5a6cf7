package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * A small DSL over android.animation: `animSet { anim { values(0f, 1f); onUpdate { … } } }`.
 * Animations made inside the block and not grouped with together/playTogether all run together;
 * the interpolator and duration of the set apply to every animation in it.
 */
class AnimationSet {
    private val pending = mutableListOf<Anim>()
    private var built: AnimatorSet? = null

    var interpolator: TimeInterpolator? = null
    var duration: Long = 300L

    fun interpolator(value: TimeInterpolator) { interpolator = value }
    @JvmName("setInterpolatorValue")
    fun setInterpolator(value: TimeInterpolator) { interpolator = value }
    fun duration(value: Long) { duration = value }

    /** One value animation; it joins the set unless passed to [together]. */
    fun anim(block: ValueAnim.() -> Unit): Anim = ValueAnim().apply(block).also { pending += it }
    fun animate(block: ValueAnim.() -> Unit): Anim = anim(block)

    /** Groups [anims] to run at the same time, as one animation of the set. */
    fun together(vararg anims: Anim): Anim {
        pending.removeAll(anims.toSet())
        return Group(anims.toList()).also { pending += it }
    }
    fun playTogether(vararg anims: Anim): Anim = together(*anims)

    fun animator(): AnimatorSet = built ?: AnimatorSet().also { set ->
        set.playTogether(pending.map { it.animator })
        interpolator?.let { set.interpolator = it }
        set.duration = duration
        built = set
    }

    fun start() { animator().start() }
    fun cancel() { built?.cancel() }

    abstract class Anim { abstract val animator: Animator }

    class Group(children: List<Anim>) : Anim() {
        override val animator: Animator = AnimatorSet().apply { playTogether(children.map { it.animator }) }
    }

    class ValueAnim : Anim() {
        override val animator: ValueAnimator = ValueAnimator()

        var repeatCount: Int
            get() = animator.repeatCount
            set(value) { animator.repeatCount = value }

        fun values(vararg values: Float) { animator.setFloatValues(*values) }
        fun setValues(vararg values: Float) = values(*values)
        fun setFloatValues(vararg values: Float) = values(*values)
        fun repeatCount(count: Int) { repeatCount = count }

        /** [action] gets the animated value (a Float). */
        fun onUpdate(action: (Any) -> Unit) { animator.addUpdateListener { action(it.animatedValue) } }
        fun addUpdateListener(action: (Any) -> Unit) = onUpdate(action)
    }
}

fun animSet(block: AnimationSet.() -> Unit): AnimationSet = AnimationSet().apply(block)

fun animationSet(block: AnimationSet.() -> Unit): AnimationSet = animSet(block)
