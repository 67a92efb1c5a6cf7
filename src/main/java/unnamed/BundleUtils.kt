/*
 * Creates a new Bundle holding one string value under one key.
 */
package unnamed

import android.os.Bundle

object BundleUtils {
    fun bundleOf(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
