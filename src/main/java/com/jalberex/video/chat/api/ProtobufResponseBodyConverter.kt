/*
 * Parses a Retrofit response body into a protobuf message with the parser passed in, logs the
 * parsed message, and closes the body afterwards. A malformed payload surfaces as a
 * RuntimeException wrapping the protobuf parse error.
 */
package com.jalberex.video.chat.api

import com.dorrivo.log.PPLog
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import okhttp3.ResponseBody
import retrofit2.Converter
import unnamed.EnvironmentUrls

/**
 * Convert protobuf@byteArray to protobuf@object.
 */
internal class ProtobufResponseBodyConverter<T : MessageLite>(private val parser: Parser<T>, private val extensionRegistry: ExtensionRegistryLite?) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T? {
        return try {
            val result = parser.parseFrom(value.byteStream())
            PPLog.d(EnvironmentUrls.tag(), result.toString())
            result
        } catch (e: InvalidProtocolBufferException) {
            throw RuntimeException(e)
        } finally {
            // Runs after both a successful parse and a failure, so the body's stream is released
            // either way.
            value.close()
        }
    }
}
