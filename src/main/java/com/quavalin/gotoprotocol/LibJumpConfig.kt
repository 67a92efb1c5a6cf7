package com.quavalin.gotoprotocol

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dorrivo.log.PPLog

/**
 * The jump protocol. A jump is a URI `<scheme>://<host>?type=<template id>&<name>=<value>...`,
 * e.g. `pepper://goto?type=3&uid=1001`; its query parameters (plus `Android_Source`, the source's
 * name) go to the handler registered for the template id, or to the common handler when none is.
 * Handlers run on the main thread.
 */
class LibJumpConfig private constructor() {

    private var templates: JumpTemplateBuilder? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun jump(uri: String?, source: ActionSource): Boolean = jump(uri, source.name)

    /** Dispatches [uri]; false when it is not a jump of this protocol. */
    fun jump(uri: String?, source: String?): Boolean {
        if (uri.isNullOrBlank()) return false
        val parsed = parse(uri) ?: return false
        val params = LinkedHashMap(parsed.second)
        params[KEY_SOURCE] = source ?: ""
        PPLog.i(TAG, "jump template:${parsed.first} params:$params")
        val config = templates
        if (config == null) {
            PPLog.w(TAG, "jump before config: $uri")
            return false
        }
        val handler = config.templates[parsed.first]
        val task = Runnable {
            if (handler != null) handler(params) else config.commonHandler?.invoke(parsed.first, params)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
        return true
    }

    /**
     * Called by the web view for every URL it loads: a jump of this protocol is dispatched (source H5)
     * and true returned, so the page does not load it; web addresses are left alone.
     */
    fun jumpH5(url: String): Boolean {
        val scheme = runCatching { Uri.parse(url).scheme?.lowercase() }.getOrNull() ?: return false
        if (scheme in WEB_SCHEMES) return false
        return jump(url, ActionSource.H5)
    }

    /** (template id, parameters), or null when [uri] carries no integer `type`. */
    private fun parse(uri: String): Pair<Int, Map<String, String>>? {
        return try {
            val u = Uri.parse(uri)
            if (u.isOpaque) return null
            val id = u.getQueryParameter(KEY_TYPE)?.trim()?.toIntOrNull() ?: return null
            val params = LinkedHashMap<String, String>()
            for (name in u.queryParameterNames) {
                if (name == KEY_TYPE) continue
                params[name] = u.getQueryParameter(name) ?: ""
            }
            id to params
        } catch (e: Exception) {
            PPLog.e(TAG, "parse $uri: $e")
            null
        }
    }

    companion object {
        private const val TAG = "LibJumpConfig"
        private const val KEY_TYPE = "type"
        private const val KEY_SOURCE = "Android_Source"
        private val WEB_SCHEMES = setOf("http", "https", "file", "about", "data", "javascript", "blob", "content")
        private val instance by lazy { LibJumpConfig() }

        @JvmStatic
        fun get(): LibJumpConfig = instance

        /** Installs the templates (replacing earlier ones). */
        @JvmStatic
        fun config(builder: JumpTemplateBuilder) {
            instance.templates = builder
        }
    }
}
