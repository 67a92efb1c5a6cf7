/*
 * Callback that receives the inflated guide view and its GuideLayout once the view has been added
 * to the layer.
 */
package com.jalberex.video.chat.widget.guide.listener

import android.view.View
import com.jalberex.video.chat.widget.guide.core.GuideLayout

// 引导布局添加到引导层后的回调
interface OnLayoutInflatedListener {
    fun onLayoutInflated(view: View, guideLayout: GuideLayout?)
}
