package unnamed

import com.jalberex.video.chat.common.UserConfig

// The signed-in user's own store (MMKV id = uid): profile values cached by UserCacheKeys.

fun <T> T?.savePreference(key: String): Boolean = encodeValue(key, UserConfig.mmkvId())

fun <T> String.readPreference(defaultValue: T): T = decodeValue(defaultValue, UserConfig.mmkvId())
