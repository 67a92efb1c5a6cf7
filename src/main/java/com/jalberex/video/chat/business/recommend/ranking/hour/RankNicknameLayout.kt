/*
 * Places a ranked user's nickname and level widget side by side inside a ConstraintLayout scope,
 * using two refs supplied by the caller instead of creating its own. A packed horizontal chain
 * holds the pair together and is reset and rebuilt on each composition. The caller's remeasure
 * runs only when the helpers hash differs from the value read before reset.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.material3.Text
import com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R

internal class RankNicknameLayout(
    private val scope: ConstraintLayoutScope,
    private val remeasure: () -> Unit,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val entity: RankEntity,
    private val fragment: HourRankFragment,
) {

    /**
     * endRef is bound to the nickname text and startRef to the level widget. Each constraint
     * lambda is remembered and keyed on the other ref.
     */
    @Composable
    fun Content() {
        val lastComposition = scope.helpersHashCode
        scope.reset()
        // In left-to-right layouts the chain runs nickname then level with bias 0f, packed toward
        // the start. In RTL the order flips to level then nickname, with bias 1f.
        if (AppUtils.displayUtils.isRtl()) {
            scope.createHorizontalChain(startRef, endRef, chainStyle = ChainStyle.Packed(1f))
        } else {
            scope.createHorizontalChain(endRef, startRef, chainStyle = ChainStyle.Packed(0f))
        }

        // 添加文本控件
        Text(
            text = entity.nickname ?: "",
            modifier =
                with(scope) { Modifier.constrainAs(endRef, remember(startRef){ConstrainEndToRefStart(startRef)}) }
                    .padding(start = 4.dp, end = 4.dp),
            color = colorResource(R.color.text1),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // 添加等级控件
        fragment.renderLevelBridge(
            entity.grade,
            with(scope) { Modifier.constrainAs(startRef, remember(endRef){ConstrainStartToRefEnd(endRef)}) },
        )
        if (scope.helpersHashCode != lastComposition) {
            remeasure()
        }
    }
}
