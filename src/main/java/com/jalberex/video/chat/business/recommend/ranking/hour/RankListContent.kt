/*
 * Composes the hourly rank panel inside a ConstraintLayout scope, reading the fragment's rank
 * result state and calling the fragment's own composables for each part. Each pass captures the
 * scope's helper hash, resets the scope and creates five references. It then stacks the title, the
 * list or empty state, and the own item top to bottom, with the shadow pinned near the bottom.
 * Finally it compares the hash and notifies the caller if the helpers changed.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalberex.video.chat.business.recommend.ranking.vo.RankResEntity
import com.videochat.video.R

/**
 * Constraint layout content of the hourly rank panel: the title, the rank list or an empty
 * state, the queried user's own item and a bottom shadow.
 * Calls [onHelpersChanged] when the helpers of the [scope] changed during composition.
 */
class RankListContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: HourRankFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read before reset, because reset clears the scope's helper state, so the old hash could
        // not be recovered afterwards.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // All five references are created on every pass, even when only the title or nothing
            // is composed; unused ones simply get no constraints.
            val (titleRef, rankListRef, emptyStateRef, rankItemRef, shadowRef) = scope.createRefs()
            // With no rank result yet, nothing is composed, not even the title.
            if (fragment.getRankResultState().value != null) {
                fragment.TitleText(
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            top.linkTo(parent.top)
                        }
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(color = Color.White, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .padding(top = 16.dp),
                )

                // The cast throws if the state holds a non-null value of a type other than
                // RankResEntity; a null value gives a null list and item.
                val rankList = (fragment.getRankResultState().value as RankResEntity?)?.itemList
                val rankItem = (fragment.getRankResultState().value as RankResEntity?)?.queryUidItem
                // The list and the own item are required together; if either is null, only the
                // title is shown.
                if (rankList != null && rankItem != null) {
                    // The own item is placed below whichever of list or empty state was shown
                    val rankListComposed: ConstrainedLayoutReference
                    // An empty list still reserves the same 338dp block, so the own item below
                    // stays at the same height either way.
                    if (rankList.isNotEmpty()) {
                        fragment.RankList(
                            rankList,
                            Modifier
                                .constrainAs(rankListRef) {
                                    top.linkTo(titleRef.bottom)
                                }
                                .height(338.dp)
                                .background(Color.White),
                        )
                        rankListComposed = rankListRef
                    } else {
                        fragment.EmptyState(
                            Modifier
                                .constrainAs(emptyStateRef) {
                                    top.linkTo(titleRef.bottom)
                                }
                                .height(338.dp)
                                .fillMaxWidth()
                                .background(Color.White)
                        )
                        rankListComposed = emptyStateRef
                    }
                    // Sits directly under the 338dp block, which is 48dp below the top, so its top
                    // is at 386dp.
                    fragment.RankItem(
                        data = rankItem,
                        modifier = Modifier
                            .constrainAs(rankItemRef) {
                                top.linkTo(rankListComposed.bottom)
                            }
                            .height(104.dp)
                            .fillMaxWidth()
                            .background(Color.White),
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.icon_hour_rank_shadow),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(shadowRef) {
                                // Its bottom edge is 104dp above the parent's bottom, the own
                                // item's height. When the own item ends at the parent's bottom,
                                // the 40dp shadow overlays the bottom of the list just above it.
                                bottom.linkTo(parent.bottom, margin = 104.dp)
                            }
                            .fillMaxWidth()
                            .height(40.dp),
                    )
                }
            }
        }

        // Only a change in helpers triggers the callback; a recomposition that rebuilds the same
        // helpers leaves the hash unchanged.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
