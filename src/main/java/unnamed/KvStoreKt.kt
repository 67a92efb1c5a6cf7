/*
 * Typed read and write helpers over MMKV and SharedPreferences. The runtime type of the default or
 * stored value picks the typed getter or encode overload. Only Int, String, Boolean and Long are
 * handled, plus Double for MMKV; readers return the default for any other type, and writers return
 * false.
 */
package unnamed

import android.content.SharedPreferences
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import com.tencent.mmkv.MMKV

fun <T> String.decodeValue(defaultValue: T, mmapId: String? = null): T {
    val kv = if (mmapId != null) MMKV.mmkvWithID(mmapId) else MMKV.defaultMMKV()
    // The default value's type decides how the key is read, so the same key read with 0L goes
    // through decodeLong, while read with 0 it goes through decodeInt.
    return when(defaultValue) {
        is Int -> kv.decodeInt(this, defaultValue) as T
        is String -> kv.decodeString(this, defaultValue) as T
        is Boolean -> kv.decodeBool(this, defaultValue) as T
        is Long -> kv.decodeLong(this, defaultValue) as T
        is Double -> kv.decodeDouble(this, defaultValue) as T
        else -> defaultValue
    }
}

fun <T> String.getFromPrefs(
    defaultValue: T,
    spValue: SharedPreferences? = null
): T {
    val pref = spValue ?: UserConfig.defaultPrefs()
    return when (defaultValue) {
        is Int -> pref.getInt(this, defaultValue) as T
        is String -> pref.getString(this, defaultValue) as T
        is Boolean -> pref.getBoolean(this, defaultValue) as T
        is Long -> pref.getLong(this, defaultValue) as T
        else -> defaultValue
    }
}

fun <T> String.decodeFromMmkv(defaultValue: T, kvValue: MMKV? = null): T {
    // If no instance is passed and defaultMMKV() returns null, the default comes back without any
    // read.
    val kv = kvValue ?: MMKV.defaultMMKV() ?: return defaultValue
    return when (defaultValue) {
        is Int -> kv.decodeInt(this, defaultValue) as T
        is String -> kv.decodeString(this, defaultValue) as T
        is Boolean -> kv.decodeBool(this, defaultValue) as T
        is Long -> kv.decodeLong(this, defaultValue) as T
        is Double -> kv.decodeDouble(this, defaultValue) as T
        else -> defaultValue
    }
}

fun <T> T.mmkvById(mmapId: String): MMKV {
    // MMKV is initialized here only when no root directory is set yet and an application context
    // exists.
    if (MMKV.getRootDir().isNullOrEmpty() && BMApplication.context != null) {
        MMKV.initialize(BMApplication.context)
    }
    return MMKV.mmkvWithID(mmapId)
}

fun <T> T?.encodeValue(key: String, mmapId: String? = null): Boolean {
    // A null receiver writes nothing and reports false, the same result as an unsupported type.
    if (this == null) {
        return false
    }
    val kv = if (mmapId != null) MMKV.mmkvWithID(mmapId) else MMKV.defaultMMKV()
    return when (this) {
        is Int -> {
            kv.encode(key, this)
            true
        }
        is String -> {
            kv.encode(key, this)
            true
        }
        is Boolean -> {
            kv.encode(key, this)
            true
        }
        is Long -> {
            kv.encode(key, this)
            true
        }
        is Double -> {
            kv.encode(key, this)
            true
        }
        else -> false
    }
}

fun <T> T?.encodeToMmkv(key: String, kvValue: MMKV? = null): Boolean {
    if (this == null) {
        return false
    }
    // The type dispatch matches encodeValue, but a null default instance makes the write report
    // false instead of storing.
    val kv = kvValue ?: MMKV.defaultMMKV() ?: return false
    return when (this) {
        is Int -> {
            kv.encode(key, this)
            true
        }
        is String -> {
            kv.encode(key, this)
            true
        }
        is Boolean -> {
            kv.encode(key, this)
            true
        }
        is Long -> {
            kv.encode(key, this)
            true
        }
        is Double -> {
            kv.encode(key, this)
            true
        }
        else -> false
    }
}
