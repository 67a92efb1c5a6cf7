/*
 * Lays out a ranking row's text column inside a shared ConstraintLayout scope: the nickname with
 * the level widget beside it, and below them an optional live tag made of a wave icon and a label.
 * A packed vertical chain stacks the nickname and the tag as one centred group. A packed
 * horizontal chain keeps the nickname and level together, with its order and bias switched for
 * right-to-left layouts. Each composition resets the scope and rebuilds refs and helpers, and
 * remeasure is called only when the helpers hash has changed.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.material3.Text
import com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R

/** 条目内部内容布局实现 */
internal class RankItemContent(
    private val scope: ConstraintLayoutScope,
    private val remeasure: () -> Unit,
    private val fragment: HourRankFragment,
    private val entity: RankEntity,
    private val showLiveTag: Boolean,
    ) {

    /**
     * Each constraint lambda is wrapped in remember and keyed on the refs it reads. The same
     * constraint object is therefore reused across recompositions until one of those refs changes.
     */
    @Composable
    fun Content() {
        val lastComposition = scope.helpersHashCode
        scope.reset()

        // 创建并保存约束条件的引用
        val (rightRef, leftRef, guideRef) =
            scope.createRefs()

        // With the default packed bias, the nickname and the tag are centred together vertically
        // instead of being spread apart.
        scope.createVerticalChain(rightRef, leftRef, chainStyle = ChainStyle.Packed)

        // Bias 0f packs the group toward the chain's start and 1f toward its end. The RTL branch
        // also reverses the ref order, so the level comes before the nickname in the chain.
        if (AppUtils.displayUtils.isRtl()) {
            scope.createHorizontalChain(guideRef, rightRef, chainStyle = ChainStyle.Packed(1f))
        } else {
            scope.createHorizontalChain(rightRef, guideRef, chainStyle = ChainStyle.Packed(0f))
        }

        // 添加文本控件
        Text(
            text = entity.nickname ?: "",
            modifier =
                with(scope) { Modifier.constrainAs(rightRef, remember(leftRef, guideRef){ConstrainAboveRefToRefStart(leftRef, guideRef)}) }
                    .padding(vertical = 4.dp),
            color = colorResource(R.color.text1),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // 添加等级控件
        fragment.renderLevelBridge(
            entity.grade,
            with(scope) { Modifier.constrainAs(guideRef, remember(rightRef){ ConstrainRefEndToParentEnd(rightRef)}) }
                .padding(vertical = 4.dp),
        )

        // 添加直播标签
        if (showLiveTag) {
            // The tag is composed only when showLiveTag is true. Its row has its own rounded
            // translucent background and padding around an 8×10 dp wave icon and a 10 sp label.
            Row(
                modifier =
                    with(scope) { Modifier.constrainAs(leftRef, remember(rightRef){LiveTagConstraint(rightRef)}) }
                        .background(
                            colorResource(R.color.alpha_40_text1),
                            RoundedCornerShape(10.dp),
                        )
                        .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // 直播标签波形
                fragment.renderAvatarBridge(
                    resId = R.mipmap.live_chat_wave,
                    url = null,
                    resource = null,
                    placeholder = false,
                    modifier = Modifier.height(8.dp).width(10.dp).align(Alignment.CenterVertically).padding(end = 2.dp)
                )

                // 直播标签文本
                Text(stringResource(R.string.live_hot_model), color = colorResource(R.color.white), fontSize = 10.sp)
            }
        }

        if (scope.helpersHashCode != lastComposition) {
            remeasure()
        }
    }
}
