/*
 * Gson deserializer for Long: an empty string becomes 0, and text that throws
 * NumberFormatException when parsed also becomes 0 rather than failing deserialization.
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LongDeserializer : JsonDeserializer<Long> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Long {
        if (json?.asString.equals("")) {
            return 0
        }
        return try {
            json!!.asLong
        } catch (e: NumberFormatException) {
            0L
        }
    }
}
