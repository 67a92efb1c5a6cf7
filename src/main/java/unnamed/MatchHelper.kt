package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.random.Random

/**
 * Dice and timers of the match robot. All delayed work goes through [handler], so the play state
 * can drop every pending robot action at once (handler.removeCallbacksAndMessages(null)).
 */
object MatchHelper {
    val handler = Handler(Looper.getMainLooper())

    /** Ids already picked per content kind, so a template is not repeated until all were used. */
    private val usedIds = HashMap<Int, MutableSet<Long>>()

    /** True with [probability] percent (0 never, 100 always). */
    fun rollChance(probability: Int): Boolean = Random.nextInt(100) < probability

    fun runIfHit(probability: Int, block: () -> Unit) {
        if (rollChance(probability)) block()
    }

    /** With [probability] percent, runs [block] after a random [startSeconds]..[endSeconds] delay. */
    fun runAfterRandomDelay(probability: Int, startSeconds: Int, endSeconds: Int, block: () -> Unit) {
        if (!rollChance(probability)) return
        handler.postDelayed({ block() }, RangeUtils.triggeredInTime(startSeconds, endSeconds) * 1000L)
    }

    /**
     * A random template id of [ids] not picked before for content kind [kind]; once all were
     * used, the record of that kind starts over. An empty list gives 0.
     */
    @Synchronized
    fun pickUnused(kind: Int, ids: List<Long>): Long {
        if (ids.isEmpty()) return 0L
        val used = usedIds.getOrPut(kind) { HashSet() }
        var left = ids.filter { it !in used }
        if (left.isEmpty()) {
            used.clear()
            left = ids
        }
        return left.random().also { used.add(it) }
    }
}
