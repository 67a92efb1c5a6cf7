/*
 * Serializes a protobuf message into an HTTP request body for Retrofit. The message is logged
 * under the environment tag, encoded with toByteArray and sent with the application/x-protobuf
 * media type.
 */
package com.jalberex.video.chat.api

import com.dorrivo.log.PPLog
import com.google.protobuf.MessageLite
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import unnamed.EnvironmentUrls

/**
 * Convert protobuf@object to protobuf@byteArray@RequestBody.
 */
internal class ProtobufRequestBodyConverter<T : MessageLite> : Converter<T, RequestBody> {
    private val mediaType: MediaType? = MediaType.parse("application/x-protobuf")
    override fun convert(value: T): RequestBody {
        PPLog.d(EnvironmentUrls.tag(), value.toString())
        val bytes = value.toByteArray()
        return RequestBody.create(mediaType, bytes)
    }
}
