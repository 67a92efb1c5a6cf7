/*
 * Plugs protobuf into Retrofit. For each endpoint, Retrofit asks the factory for converters. The
 * factory answers only for plain classes that implement MessageLite and returns null for anything
 * else, so Retrofit moves on to its next factory. On the response side it finds the class's parser
 * by reflection and passes it to the response converter together with the optional extension
 * registry.
 */
package com.jalberex.video.chat.api

import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Creates the protobuf converters for Retrofit: request bodies that are protobuf messages are sent
 * in their binary form, responses are parsed with the message class's parser.
 */
class ProtobufConverterFactory private constructor(
    private val registry: ExtensionRegistryLite?
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Parameterized types such as List<Msg> are not Class objects, so they go to the other
        // factories.
        if (type !is Class<*> || !MessageLite::class.java.isAssignableFrom(type)) return null
        @Suppress("UNCHECKED_CAST")
        val parser = try {
            // The static parser() method is called with a null receiver. Classes without that
            // method fall back to the static PARSER field, and if neither exists, the reflection
            // exception reaches Retrofit.
            type.getDeclaredMethod("parser").invoke(null) as Parser<MessageLite>
        } catch (e: NoSuchMethodException) {
            type.getDeclaredField("PARSER").get(null) as Parser<MessageLite>
        }
        return ProtobufResponseBodyConverter(parser, registry)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type !is Class<*> || !MessageLite::class.java.isAssignableFrom(type)) return null
        // Writing a request needs no state for each type, so every message class gets a new
        // converter of the same kind.
        return ProtobufRequestBodyConverter<MessageLite>()
    }

    companion object {
        /**
         * create gives a factory with no registry, and createWithRegistry passes the registry
         * through to every response converter.
         */
        @JvmStatic
        fun create(): ProtobufConverterFactory = ProtobufConverterFactory(null)

        @JvmStatic
        fun createWithRegistry(registry: ExtensionRegistryLite?): ProtobufConverterFactory =
            ProtobufConverterFactory(registry)
    }
}
