/*
 * Records a new greet status on the cached matched-user profile, when loaded, then passes it to
 * MatchViewModel.updateGreetStatus for currentUid, which is 0 with no match.
 */
package com.jalberex.video.chat.business.match.game

/** 问候状态变更时回写到本地 Profile 数据，并同步更新问候状态 */
internal class GreetStatusUpdater(private val model: MatchViewModel) : (Int) -> Unit {
    override fun invoke(status: Int) {
        val value = model.profileLiveData().value
        if (value != null) {
            value.data?.profileEntity?.greetStatus = status
        }
        model.updateGreetStatus(model.currentUid(), status)
    }
}
