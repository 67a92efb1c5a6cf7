/*
 * Holds a notification click count in memory, where -1 means it has not been read from MMKV yet.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * 通知点击次数：内存中保存当前值，saveClickCount 写入 MMKV，进程重启后从 MMKV 读回。
 */
object ClickCounter {
    private const val KEY = "notification_click_count"
    private var count: Int = -1

    fun getClickCount(): Int {
        if (count < 0) count = MMKV.defaultMMKV()?.decodeInt(KEY, 0) ?: 0
        return count
    }

    /**
     * Changes only the in-memory value, which a process restart loses unless saveClickCount has
     * run.
     */
    fun setClickCount(value: Int) {
        count = value
    }

    fun saveClickCount(value: Int) {
        count = value
        MMKV.defaultMMKV()?.encode(KEY, value)
    }
}
