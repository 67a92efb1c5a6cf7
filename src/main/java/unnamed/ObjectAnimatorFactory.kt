/*
 * Builds a float ObjectAnimator for a View property with the given duration, then checks that the
 * result is non-null and reports the given expression text if it is not.
 */
package unnamed

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import kotlin.jvm.internal.Intrinsics

/**
 * 创建动画
 * */
object ObjectAnimatorFactory {
    @JvmStatic
    fun createAnimator(target: View, property: Property<View, Float>, values: FloatArray, duration: Long,
                       expression: String
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, property, *values).setDuration(duration)
        Intrinsics.checkNotNullExpressionValue(animator, expression)
        return animator
    }
}
