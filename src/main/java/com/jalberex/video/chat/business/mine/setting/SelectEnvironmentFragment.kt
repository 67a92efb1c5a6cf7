/*
 * Sizes and centres a fragment shown in a dialog. Once the view exists, onViewCreated clears the
 * window background and decor padding and sets the window width to the screen width less a fixed
 * margin, with the height wrapping its content.
 */
package com.jalberex.video.chat.business.mine.setting

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.databinding.FragmentChangeEnvironmentLayoutBinding
import com.jalberex.video.chat.util.toPx
import com.videochat.video.R
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

class SelectEnvironmentFragment : BaseSimpleFragment<FragmentChangeEnvironmentLayoutBinding>() {
    @Inject
    lateinit var userViewModel: UserViewModel

    override fun getLayoutId(): Int = R.layout.fragment_qa_message_layout

    override fun initView() {

    }

    companion object {
        fun createInstance(): SelectEnvironmentFragment {
            return SelectEnvironmentFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be shown as a dialog, because with no dialog window the !! throws.
        val window: Window = dialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.decorView.setPadding(0, 0, 0, 0);
        val metrics = DisplayMetrics()
        lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        // For example, on a display 1080 pixels wide where toPx(96) came to 288, the dialog would
        // be 792 pixels wide, with equal gaps on each side since the gravity is centre.
        attributes.width = metrics.widthPixels - toPx(96)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT


        // Assigning the attributes back is what makes the window apply the new gravity and size.
        window.attributes = attributes
    }

    override fun onEmptyHook() {

    }
}
