package com.jalberex.video.chat.business.message

import androidx.room.TypeConverter
import com.google.protobuf.ByteString

/**
 * Room converters of the app database: a label list is stored as one comma-joined string, a
 * message body (ByteString) as a blob.
 */
class Converters {
    @TypeConverter
    fun stringToLabelList(value: String?): List<String>? =
        value?.let { if (it.isEmpty()) emptyList() else it.split(",") }

    @TypeConverter
    fun labelListToString(list: List<String>?): String? = list?.joinToString(",")

    @TypeConverter
    fun fromByteString(value: ByteString?): ByteArray? = value?.toByteArray()

    @TypeConverter
    fun toByteString(value: ByteArray?): ByteString? = value?.let { ByteString.copyFrom(it) }
}
