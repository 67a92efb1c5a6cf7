/*
 * Draws one ranked user's avatar stack inside an existing ConstraintLayout scope: a 46 dp round
 * avatar, an optional frame image chosen by rank, and a 69 dp round avatar with the placeholder
 * flag set. Content must run within the scope's composition. It resets the scope and creates fresh
 * refs, then compares the helpers hash from before and after to decide whether to call the
 * caller's remeasure callback.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity

/**
 * index is used only to pick the frame, shifted down by one; for example, index 1 asks the
 * fragment for frame 0.
 */
internal class RankAvatarLayout(
    private val scope: ConstraintLayoutScope,
    private val remeasure: () -> Unit,
    private val fragment: HourRankFragment,
    private val entity: RankEntity,
    private val index: Int,
    ) {

    @Composable
    fun Content() {
        // The hash is read before reset so that any change to helpers made below can be detected
        // at the end.
        val lastComposition = scope.helpersHashCode
        scope.reset()
        val (avatarHelperRef, decorationRef, avatarRef) = scope.createRefs()
        // 添加头像控件
        fragment.renderAvatarBridge(
            resId = null,
            url = entity.avatar,
            resource = entity.gender,
            placeholder = false,
            modifier = with(scope) { Modifier.constrainAs(avatarHelperRef, ConstrainToParentAll) }
                .height(46.dp).width(46.dp)
                .clip(RoundedCornerShape(100)) // 裁剪为圆形
        )

        // 添加头像框
        fragment.getFrameIcon(index - 1)?.let {
            // The frame is emitted between the two avatars, so in drawing order it sits above the
            // 46 dp avatar and below the 69 dp one. It is skipped entirely when getFrameIcon
            // returns null.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier =
                    with(scope) {
                        Modifier.constrainAs(
                            decorationRef,
                            ConstrainBottomToParentMargin10,
                        )
                    }.height(62.dp).width(50.dp),
            )
        }

        // 添加头像
        fragment.renderAvatarBridge(
            resId = null,
            url = entity.avatar,
            resource = entity.gender,
            placeholder = true,
            modifier = with(scope) {
                Modifier
                    .height(69.dp).width(69.dp)
                    .clip(RoundedCornerShape(100))
                    .constrainAs(avatarRef, ConstrainFillParent)
            }
        )
        if (scope.helpersHashCode != lastComposition) {
            remeasure()
        }
    }
}
