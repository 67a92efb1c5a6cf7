/*
 * Bottom sheet that turns each Item into a bold, centered row in the itemContainer layout, in
 * datas order. A thin tappable spacer follows, and a cancel row is added when showCancel is true.
 * Tapping an item row reports it through listener.onSelected and then dismisses the sheet. The
 * spacer and the cancel row only dismiss it.
 */
package com.lorsalin.voice

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.util.AppUtils
import com.lxj.xpopup.core.BottomPopupView
import com.videochat.video.R

/**
 * 底部actionSheet
 */
class BottomPopDialog(
    context: Context,
    val datas: List<Item>,
    val showCancel: Boolean = true,
    val listener: Listener
) : BottomPopupView(context) {

    override fun init() {
        super.init()
        var textView: TextView
        for (item in datas) {
            textView = createItemView(item)
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.text_dark_black
                )
            )
        }
        //空白一段
        val emptyView = TextView(context)
        emptyView.setOnClickListener { dismiss() }
        // The width -1 is MATCH_PARENT, so the spacer spans the full width and is 6 dp high.
        val emptyLayoutParams = LinearLayout.LayoutParams(
            -1,
            AppUtils.dpToPx(6)
        )
        emptyView.setBackgroundColor(Color.parseColor("#F4F6F8"))
        emptyView.gravity = Gravity.CENTER
        findViewById<LinearLayout>(ResourceIds.ViewIds.itemContainer).addView(emptyView, emptyLayoutParams)

        if (showCancel) {
            textView = createItemView(Item(context.getString(R.string.cancel),
                "cancel")
            )
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.color_74797B
                )
            )
            // Replaces the listener set in createItemView, so cancel dismisses without calling
            // listener.onSelected.
            textView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Builds a row, wires its click to report the item and dismiss, and appends it to
     * itemContainer. Callers restyle the returned view afterwards.
     */
    private fun createItemView(item: Item): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = item.name
        textView.setOnClickListener {
            listener.onSelected(item)
            dismiss()
        }
        // The row is full width (-1, MATCH_PARENT) and wraps its content height (-2), with 19 dp
        // above and below.
        findViewById<LinearLayout>(ResourceIds.ViewIds.itemContainer).addView(textView, LinearLayout.LayoutParams(
            -1,
            -2
        ).apply {
            topMargin = AppUtils.dpToPx(19)
            bottomMargin = AppUtils.dpToPx(19)
        })
        return textView
    }

    data class Item(val name: String, val action: String)

    interface Listener {
        fun onSelected(item: Item)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_pop

}
