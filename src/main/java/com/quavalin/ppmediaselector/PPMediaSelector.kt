package com.quavalin.ppmediaselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.quavalin.ppmediaselector.ui.MediaSelectorActivity
import java.lang.ref.WeakReference

/**
 * Picks pictures or videos from the device: `PPMediaSelector.from(fragment).choose(types, ..)
 * ..settings.. .select(listener)` opens the selector screen, and the listener gets what the user
 * picked (or the cancel) when it closes.
 */
class PPMediaSelector private constructor(context: Context) {

    private val contextRef = WeakReference(context)

    /** The settings of one selection; the screen reads the current one. */
    class Spec {
        var mimeTypes: Set<MimeType> = MimeType.ofAll()
        /** Pictures and videos can't be picked together. */
        var mediaTypeExclusive = true
        var originalEnable = false
        var showSingleMediaType = false
        var themeId = 0
        var capture = false
        var captureStrategy: CaptureStrategy? = null
        var spanCount = 3
        var maxSelectable = 1
        var countable = false
        val filters = ArrayList<Filter>()
        var listener: SelectionListener? = null
    }

    private val spec = Spec()

    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean, originalEnable: Boolean): PPMediaSelector {
        spec.mimeTypes = mimeTypes
        spec.mediaTypeExclusive = mediaTypeExclusive
        spec.originalEnable = originalEnable
        return this
    }

    fun theme(themeId: Int) = apply { spec.themeId = themeId }

    /** Offer only the chosen types (no other kinds shown). */
    fun showSingleMediaType(single: Boolean) = apply { spec.showSingleMediaType = single }

    /** Offer taking a photo with the camera as the first cell. */
    fun capture(enable: Boolean) = apply { spec.capture = enable }

    fun captureStrategy(strategy: CaptureStrategy) = apply { spec.captureStrategy = strategy }

    fun spanCount(count: Int) = apply { spec.spanCount = count.coerceAtLeast(1) }

    fun maxSelectable(max: Int) = apply { spec.maxSelectable = max.coerceAtLeast(1) }

    /** Show the picking order on the picked cells. */
    fun countable(countable: Boolean) = apply { spec.countable = countable }

    fun addFilter(filter: Filter) = apply { spec.filters.add(filter) }

    /** Opens the selector; [listener] is called once, when it closes. */
    fun select(listener: SelectionListener) {
        val context = contextRef.get() ?: return
        spec.listener = listener
        current = spec
        val intent = Intent(context, MediaSelectorActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /** The selection in progress (one at a time). */
        @JvmStatic
        var current: Spec? = null
            private set

        @JvmStatic
        fun from(activity: Activity): PPMediaSelector = PPMediaSelector(activity)

        @JvmStatic
        fun from(fragment: Fragment): PPMediaSelector = PPMediaSelector(fragment.requireActivity())

        /** Hands the result of the selection in progress to its listener and ends it. */
        @JvmStatic
        fun finishSelection(uris: List<android.net.Uri>?, paths: List<String>?) {
            val spec = current ?: return
            current = null
            val listener = spec.listener ?: return
            if (uris == null) listener.onSelectCanceled() else listener.onSelectSucceeded(uris, paths ?: emptyList())
        }
    }
}
