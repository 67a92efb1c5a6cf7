/*
 * Reads a shader source from the assets into one string; ShaderLoader.load makes the same call.
 */
package com.jalberex.video.chat.util

import android.content.res.Resources

/** Shader sources from the app's assets. */
object ShaderUtils {
    /**
     * use closes the reader even when reading throws.
     */
    fun readShaderFromAssets(resources: Resources, path: String): String =
        resources.assets.open(path).bufferedReader().use { it.readText() }
}

object ShaderLoader {
    fun load(resources: Resources, path: String): String = ShaderUtils.readShaderFromAssets(resources, path)
}
