package unnamed

import com.tencent.mmkv.MMKV

// MMKV store calls in the (value, key[, mmapId]) / (key, default[, mmapId]) form; a null id is the default store.
object MmkvStore {

    fun <T> encodeValue(value: T?, key: String, mmapId: String? = null): Boolean = value.encodeValue(key, mmapId)

    @Suppress("UNCHECKED_CAST")
    fun <T> decodeValue(key: String, defaultValue: T, mmapId: String? = null): T {
        if (defaultValue != null) return key.decodeValue(defaultValue, mmapId)
        // A null default reads a string.
        val kv = if (mmapId != null) MMKV.mmkvWithID(mmapId) else MMKV.defaultMMKV()
        return kv.decodeString(key, null) as T
    }
}
