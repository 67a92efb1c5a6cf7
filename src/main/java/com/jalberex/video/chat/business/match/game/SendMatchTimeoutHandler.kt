/*
 * Ends a retried match that found nobody: only while the state machine is still in wait does it
 * log, show a short no-result toast and reset the state machine.
 */
package com.jalberex.video.chat.business.match.game

import android.widget.Toast
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.videochat.video.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 重试匹配的超时兜底：
 * 若当前仍处于等待匹配状态，提示无匹配结果并退出匹配。
 */
internal fun MatchViewModel.handleMatchTimeout(scope: CoroutineScope) {
    if (stateMachine.currentState() == "wait") {
        PPLog.i(
            "match_tag",
            ("重试匹配没有结果，退出匹配 isActive:" + scope.isActive)
        )
        val context = BMApplication.getAppContext()!!
        Toast.makeText(context, R.string.match_no_result, Toast.LENGTH_SHORT)
            .show()
        stateMachine.reset()
    }
}
