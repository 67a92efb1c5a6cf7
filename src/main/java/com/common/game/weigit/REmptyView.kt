/*
 * Empty-state view for lists with no items. At construction it inflates item_empty with data
 * binding, adds it as its child and fills it with a default icon and text. Callers can then
 * replace the content with setItem, choose a black or transparent background with setBlackBg, and
 * show or hide the view with setState.
 */
package com.common.game.weigit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.common.game.vo.EmptyItem
import com.jalberex.video.chat.databinding.ItemEmptyBinding
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R

/**
 * 没有项目时候的视图
 */
@NBSInstrumented
class REmptyView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), View.OnClickListener {

    private var binding: ItemEmptyBinding? = null
    private var watchHotListener: () -> Unit = {}

    init {
        inflateLayout(context)
    }


    /**
     * xml形式加载布局显示
     * @param context Context
     */
    private fun inflateLayout(context: Context) {
        // Inflated with this view as the parent for layout params but not attached, so the next
        // line adds it exactly once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_empty, this, false)
        addView(binding?.root)
        // Binds this view as the layout's click handler, so clicks there reach onClick.
        binding?.click = this
        val itemData = EmptyItem(
            iconId = R.mipmap.error_empty,
            itemText = context.resources.getString(R.string.empty)
        )
        setItem(itemData)
    }

    fun setItem(item: EmptyItem?) {
        binding?.item = item
    }

    override fun onClick(view: View) {
    }

    fun setBlackBg(black: Boolean){
        if (black){
            binding?.rootLayout?.setBackgroundColor(context.resources.getColor(R.color.black))
        }else{
            binding?.rootLayout?.setBackgroundColor(context.resources.getColor(R.color.transparent))
        }
    }

    fun setState(state: Int) {
        // The value goes straight to visibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        visibility = state
    }

    fun setWatchHotListener(listener: () -> Unit) {
        watchHotListener = listener
    }
}
