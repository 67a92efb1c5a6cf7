package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * WithHolder 变体：从 ObjectRef 延迟获取参考组件的锚点。
 *
 * 约束行为：
 * - top、bottom 对齐到 parent
 * - start 连接到 ref.element?.end
 * - 不设置 end
 *
 * @property ref 持有参考 ConstrainedLayoutReference 的对象引用
 */
class ConstrainStartToRefEndWithHolder(
    private val ref: ObjectRef<ConstrainedLayoutReference>
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        // There is no end link, so the width stays the content's.
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // ref.element is read when the lambda runs, not at construction, so it must be
            // assigned by then. A null there throws NullPointerException.
            start.linkTo(ref.element?.end!!)
        }
    }
    //</editor-fold>

    //<editor-fold desc="main">
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
