/*
 * The "over" state tears a match down as soon as it is entered. It hangs up a call that is still
 * matching with the matched user, then clears the match result. It cancels any match request still
 * in flight and closes the screen through the fragment.
 */
package com.jalberex.video.chat.business.match.game.state

import com.jalberex.video.chat.business.match.game.MatchGameFragment
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.databinding.FragmentMatchGameBinding

class GameOverState(
    private val binding: FragmentMatchGameBinding,
    private val fragment: MatchGameFragment,
    private val viewModel: MatchViewModel,
) : BaseMatchState() {
    override fun stateName(): String {
        return "over"
    }


    override fun onEnter() {
        val isOther: Long? = viewModel.getMatchedUid().value
        val phoneCallManager = PhoneCallManager
        val matchUid = phoneCallManager.getOppositeUid()
        // Hangs up only when the call manager's opposite uid equals the view model's matched uid
        // and it still reports matching, so a call with another uid is left alone.
        if (isOther != null && isOther == matchUid && phoneCallManager.isMatching()) {
            phoneCallManager.finishCall(CallStatistics.HANGUP_SELF, true, "匹配结束状态挂断")
        }
        viewModel.clearMatchResult()
        // The cancel runs only while a match request is outstanding.
        if (viewModel.isMatchRequesting()) viewModel.cancelMatchRequest()
        fragment.finishMatch()
    }

    override fun onExit() {
    }
}
