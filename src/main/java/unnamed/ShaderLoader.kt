package unnamed

import android.content.res.Resources

/** Reads shader sources from the app's assets. */
object ShaderLoader {
    fun loadAsset(resources: Resources, path: String): String =
        resources.assets.open(path).bufferedReader().use { it.readText() }
}
