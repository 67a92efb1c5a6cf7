/*
 * Draws a vertical column of index strings in equal-height cells and turns any touch on the bar
 * into a cell index. While a finger is down, each change of cell makes the string bold, shows it
 * in the hint view and passes it to the listener. Lifting or cancelling clears the highlight and
 * hides the hint. With no indexes the bar draws nothing and leaves touches to the default
 * dispatch.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/** An index bar (A-Z): touching a letter shows it in the hint view and tells the listener. */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var indexes: Array<String> = emptyArray()
    private var hintTextView: TextView? = null
    private var listener: ((String) -> Unit)? = null
    /**
     * Index of the cell under the finger, or -1 while untouched. A move that stays in the same
     * cell fires no callback again.
     */
    private var chosen = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setIndexes(indexes: Array<String>) {
        this.indexes = indexes
        invalidate()
    }

    fun setHintTextView(textView: TextView?) {
        hintTextView = textView
    }

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        // Each string gets height / size pixels. For example, 520 px over 26 letters gives 20 px
        // cells, centred at 10, 30, 50 and so on.
        val cell = height.toFloat() / indexes.size
        indexes.forEachIndexed { i, s ->
            paint.isFakeBoldText = i == chosen
            // Adding a third of the text size lowers the baseline so the glyphs sit roughly in the
            // middle of their cell.
            canvas.drawText(s, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty()) return super.dispatchTouchEvent(event)
        // Maps y to a cell and clamps it, so a drag above or below the bar still picks the first
        // or last string. For example, y = 515 on a 520 px bar with 26 strings gives 25.75, which
        // becomes index 25.
        val index = (event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                chosen = -1
                hintTextView?.visibility = INVISIBLE
            }
            else -> if (index != chosen) {
                chosen = index
                hintTextView?.text = indexes[index]
                hintTextView?.visibility = VISIBLE
                listener?.invoke(indexes[index])
            }
        }
        invalidate()
        // Consumes every event while indexes exist, so the view's own onTouchEvent is never
        // reached.
        return true
    }
}
