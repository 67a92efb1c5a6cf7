package unnamed

import java.nio.charset.Charset

/** The charset text is measured in (UTF-8), under the name the code uses. */
object wl {
    @JvmField
    val b: Charset = Charsets.UTF_8
}
