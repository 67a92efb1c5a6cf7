package com.jalberex.video.chat.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView

/**
 * The room manager's action sheet on a viewer's card: one action row (e.g. "remove from the
 * live room") whose click runs the action with the clicked view.
 */
class ProfileManagerDialog(context: Context) : BottomPopupView(context) {

    /** An action: its text and what a click on it does. */
    class FuncData(val textRes: Int, val onClick: (View?) -> Unit)

    private var funcOne: FuncData? = null

    fun setFuncOne(data: FuncData) {
        funcOne = data
    }

    override fun onCreate() {
        super.onCreate()
        val data = funcOne ?: return
        val row = TextView(context).apply {
            setText(data.textRes)
            gravity = Gravity.CENTER
            minHeight = (56 * resources.displayMetrics.density).toInt()
            setOnClickListener { data.onClick(it) }
        }
        addView(row, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }
}
