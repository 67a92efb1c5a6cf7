package unnamed

import android.util.Log

object ClickDebouncer {
    private const val TAG = "QuickClickUtil"

    /** 记录处理过的点击，防止重复执行 */
    private val handledClicks = HashMap<Int, Unit>()

    /** 点击间隔(毫秒) */
    private const val minIntervalMs = 400

    /**
     * One timestamp shared by every caller, so rapid-click detection is global, not per view.
     */
    private var lastClickTime: Long = 0L

    /**
     * 每次处理点击事件前都调用此方法
     * @return true 表示太快了，你要跳过
     */
    /** The same check at the default interval, under the name most callers use. */
    fun isFastClick(): Boolean = isRapidClick()

    fun isRapidClick(time: Int = minIntervalMs): Boolean {
        val now = System.currentTimeMillis()
        // Times are in ms; e.g. clicks at 1000 and 1300 with 400 give true. The timestamp updates
        // even on rapid clicks.
        val rapid = now - lastClickTime < time
        lastClickTime = now
        return rapid
    }

    /**
     * 执行点击逻辑（防并发防抖模式）
     * @param viewId 组件 ID（唯一ID）
     * @param task   要执行的逻辑
     */
    fun runIfNotClicked(viewId: Int, task: (Int) -> Unit) {
        // The id is recorded only after task returns, so a throwing task leaves it unrecorded.
        // Otherwise it stays until release or clearHistory.
        if (!handledClicks.containsKey(viewId)) {
            Log.e("点击事件", "点击了按钮")
            task(viewId)
            handledClicks[viewId] = Unit
        }
    }


    fun runOnceAndRelease(viewId: Int, task: (Int) -> Unit) {
        if (!handledClicks.containsKey(viewId)) {
            Log.e("点击事件", "点击了按钮")
            task(viewId)
            handledClicks[viewId] = Unit
            release(viewId)
        }
    }

    /**
     * 清除所有点击记录
     */
    fun clearHistory() {
        handledClicks.clear()
    }

    /**
     * 无效化
     */
    fun release(viewId: Int) {
        handledClicks.remove(viewId)
    }
}
