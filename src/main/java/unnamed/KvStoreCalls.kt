package unnamed

import com.tencent.mmkv.MMKV

// The MMKV helpers of KvStoreKt in the call form ConfigPrefs uses (receiver passed first).

fun <T> decodeFromMmkv(key: String, defaultValue: T, kvValue: MMKV?): T = key.decodeFromMmkv(defaultValue, kvValue)

fun <T> encodeToMmkv(value: T?, key: String, kvValue: MMKV?): Boolean = value.encodeToMmkv(key, kvValue)

fun <T> mmkvById(owner: T, mmapId: String): MMKV = owner.mmkvById(mmapId)
