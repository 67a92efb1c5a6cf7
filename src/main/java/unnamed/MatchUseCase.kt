package unnamed

import com.jalberex.video.chat.business.match.game.state.MatchStateManager
import com.jalberex.video.chat.business.message.vo.ChatEntity

/** The prepare_to_play state's use case: reports the stream and charges for the match. */
typealias MatchUseCase = MatchDeductController

fun MatchDeductController.getUserId(): Long = userId

fun MatchDeductController.getStateDispatcher(): MatchStateManager = stateDispatcher

fun MatchDeductController.getMatchData(): ChatEntity = imMatchData
