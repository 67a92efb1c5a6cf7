/*
 * Tracks the match game's state as strings and tells listeners of each change on the main thread.
 * changeState checks the caller's from state against the pending or current state before posting.
 * endMatch, overMatch and waitMatch post without that check. Each applied state goes into a timed
 * history, which also reports the wait-to-prepare and prepare-to-playing durations.
 */
package com.jalberex.video.chat.business.match.game.state

import android.os.Handler
import android.os.Looper
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.match.vo.StateVo
import javax.inject.Inject
import unnamed.BuriedPointManager

class MatchStateManager @Inject constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private val stateHistory = ArrayList<StateVo>()
    private val listeners = ArrayList<(String) -> Unit>()
    /**
     * pendingState is the latest state that has been posted but not yet applied, and pendingCount
     * counts those posts so the pending state clears only after the last one has run.
     */
    private var pendingState: String? = null
    private var pendingCount = 0

    @Synchronized
    private fun postState(state: String) {
        pendingState = state
        pendingCount++
        handler.post {
            recordState(state)
            // Runs under the lock, so after two posts the first run leaves a count of 1 and the
            // second state stays pending until it runs too.
            synchronized(this) { if (--pendingCount == 0) pendingState = null }
            listeners.forEach { it(state) }
        }
    }


    private fun recordState(state: String) {
        // Entering wait or over starts a fresh history, so the timing lookups below only see the
        // current round.
        if (state == "wait" || state == "over") {
            clearHistory()
        }
        val now = System.currentTimeMillis()
        stateHistory.add(StateVo(state, now))

        if (state == "prepare_to_play") {
            val wait = stateHistory.lastOrNull { it.state == "wait" }
            if (null == wait) {
                PPLog.e("match_tag", "recordState，进入prepare但是记录里没有wait")
                return
            }
            // Gives the elapsed milliseconds since the latest wait entry, e.g. wait at 1000 and
            // prepare at 3500 gives 2500.
            val duration = now - wait.inStateTime
            PPLog.i("match_tag", "wait to prepare time: $duration")
            BuriedPointManager.reportEvent("match_wait", duration.toString())
        }

        if (state == "playing") {
            val prepare = stateHistory.lastOrNull { it.state == "prepare_to_play" }
            if (null == prepare) {
                PPLog.e("match_tag", "recordState，进入playing但是记录里没有prepare")
                return
            }
            val duration = now - prepare.inStateTime
            PPLog.i("match_tag", "prepare to play time: $duration")
            BuriedPointManager.reportEvent("match_loadTime", duration.toString())
        }
    }


    fun addListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun clearHistory() {
        stateHistory.clear()
    }

    fun getCurrentState(): String? = stateHistory.lastOrNull()?.state

    /**
     * Returns the live list that later posts change, while getHistoryCopy returns a snapshot.
     */
    fun getHistory(): List<StateVo> = stateHistory

    fun getHistoryCopy(): List<StateVo> = ArrayList(stateHistory)

    // The names the game's states and screen call these by.
    /** Ends the game: the over state cleans up and closes the screen. */
    fun stop() = overMatch()

    fun reset() = waitMatch()

    /**
     * This also drops the listeners, so later posts notify no one until addListener is called
     * again.
     */
    fun clear() {
        listeners.clear()
        clearHistory()
    }

    fun transitionTo(fromState: String, state: String) = changeState(fromState, state)

    fun currentStateName(): String? = getCurrentState()

    fun switchState(fromState: String, state: String) = changeState(fromState, state)

    fun currentState(): String? = getCurrentState()

    fun history(): List<StateVo> = getHistory()

    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    fun endMatch() {
        PPLog.i("match_tag", "setState: end ")
        postState("end")
    }

    fun overMatch() {
        PPLog.i("match_tag", "setState: over ")
        postState("over")
    }

    fun waitMatch() {
        postState("wait")
        PPLog.i("match_tag", "setState: wait ")
    }

    @Synchronized
    fun changeState(fromState: String, state: String) {

        PPLog.i("match_tag", "setState:from:$fromState,toState:$state")
        // Includes states posted but not yet applied, so two calls made before the main thread
        // runs cannot both pass.
        val cState = pendingState ?: getCurrentState()
        // A null state (empty history and nothing pending) accepts any from state, and a request
        // for the state already in place is dropped below.
        if (fromState != cState && null != cState) {
            PPLog.w(
                "match_tag",
                "不再当前的状态试图切换状态，from:$fromState,toState:$state,当前状态：$cState"
            )
            return
        }
        if (cState == state) return
        postState(state)
    }
}
