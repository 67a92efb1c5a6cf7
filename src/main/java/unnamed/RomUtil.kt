/*
 * Decides the device vendor by comparing Build.MANUFACTURER and Build.BRAND with fixed name lists;
 * each isX method checks one list.
 */
package unnamed

import android.os.Build

/** Which vendor's Android build the device runs, from Build.MANUFACTURER / BRAND. */
object RomUtil {
    /**
     * True when either field equals any of the names, ignoring case; a field that is null becomes
     * empty and matches nothing, and a longer value that only contains a name does not match.
     */
    private fun maker(vararg names: String): Boolean {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val brand = Build.BRAND.orEmpty()
        return names.any { manufacturer.equals(it, true) || brand.equals(it, true) }
    }

    fun isHuawei(): Boolean = maker("huawei", "honor")

    fun isMiui(): Boolean = maker("xiaomi", "redmi")

    fun isOppo(): Boolean = maker("oppo", "realme", "oneplus")

    fun isVivo(): Boolean = maker("vivo", "iqoo")

    fun isSamsung(): Boolean = maker("samsung")

    fun isMeizu(): Boolean = maker("meizu")

    fun isLetv(): Boolean = maker("letv", "leeco")

    fun isSmartisan(): Boolean = maker("smartisan")
}
