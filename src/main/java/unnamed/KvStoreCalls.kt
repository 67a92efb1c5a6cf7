/*
 * Gives MMKV and preference access as plain functions: the first five forward to extension
 * functions with their receiver as first argument, the last three read or write
 * UserConfig.getDefaultPrefs() directly.
 */
package unnamed

import com.jalberex.video.chat.common.UserConfig
import com.tencent.mmkv.MMKV

// The MMKV helpers of KvStoreKt in the call form ConfigPrefs uses (receiver passed first).

fun <T> decodeFromMmkv(key: String, defaultValue: T, kvValue: MMKV?): T = key.decodeFromMmkv(defaultValue, kvValue)

fun <T> encodeToMmkv(value: T?, key: String, kvValue: MMKV?): Boolean = value.encodeToMmkv(key, kvValue)

fun <T> mmkvById(owner: T, mmapId: String): MMKV = owner.mmkvById(mmapId)

fun <T> decodeValue(key: String, defaultValue: T, mmapId: String? = null): T = key.decodeValue(defaultValue, mmapId)

fun <T> encodeValue(value: T?, key: String, mmapId: String? = null): Boolean = value.encodeValue(key, mmapId)

// UserConfig's fields kept in the default SharedPreferences ("prefs").
fun <T> loadValue(key: String, defaultValue: T): T = key.getFromPrefs(defaultValue, UserConfig.getDefaultPrefs())

/**
 * The generic cast is not checked at runtime, so a stored value of another type fails only where
 * the caller uses it; a missing key gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> loadValue(key: String): T? = UserConfig.getDefaultPrefs().all[key] as T?

fun <T> saveValue(value: T?, key: String) {
    val editor = UserConfig.getDefaultPrefs().edit()
    // Values other than Int, Long, Boolean and Float are stored as their toString text and read
    // back as String; null removes the key.
    when (value) {
        null -> editor.remove(key)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, value.toString())
    }
    // apply updates the in-memory preferences at once and writes to disk in the background,
    // reporting no success or failure.
    editor.apply()
}
