package unnamed

import com.tencent.mmkv.MMKV

// MMKV store calls in the (value, key[, mmapId]) / (key, default[, mmapId]) form; a null id is the default store.
object MmkvStore {

    fun <T> encodeValue(value: T?, key: String, mMapId: String? = null): Boolean = value.encodeValue(key, mMapId)

    @Suppress("UNCHECKED_CAST")
    fun <T> decodeValue(key: String, defaultValue: T, mMapId: String? = null): T {
        if (defaultValue != null) return key.decodeValue(defaultValue, mMapId)
        // A null default reads a string.
        val kv = if (mMapId != null) MMKV.mmkvWithID(mMapId) else MMKV.defaultMMKV()
        return kv.decodeString(key, null) as T
    }
}
