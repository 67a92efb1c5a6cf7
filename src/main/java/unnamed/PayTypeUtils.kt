package unnamed

/**
 * The external wallet ("PTM") app's name keyword, kept hidden in the build. Nothing is decoded
 * here: the hidden value is not part of this tree, so [payConfusion] holds no keyword and
 * [getObfuscatedKeywords] passes its value through untouched. The app's package then names no
 * installed app, and PayManager falls back to the web cashier as it does when the app is missing.
 */
object PayTypeUtils {
    /** The hidden keyword of the wallet app's package (not decoded). */
    const val payConfusion: String = ""

    /** Returns [value] as given; [key] names which hidden keyword set it belongs to ("k"). */
    fun getObfuscatedKeywords(value: String, key: String): String = value
}
