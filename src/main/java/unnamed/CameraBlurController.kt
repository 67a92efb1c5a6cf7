package unnamed

import android.view.TextureView
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalberex.video.chat.widget.BlurImageView

/**
 * Blurs the own camera picture of a call while [blurState] is true (blur switch on and no face
 * seen). Nothing is blurred until [setEnabled] (true) and [attach]. Tapping the blurred cover
 * removes it and calls [onBlurDismissed].
 */
class CameraBlurController(
    private val rootView: View,
    private val blurView: BlurImageView,
    private val lifecycleOwner: LifecycleOwner,
    private val blurState: LiveData<Boolean>,
    private val executors: AppExecutors,
    private val onBlurDismissed: () -> Unit
) {
    private var enabled = false
    private var attached = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        refresh(blurState.value)
    }

    fun attach(textureView: TextureView) {
        blurView.initView(textureView, executors)
        blurView.setOnClickListener {
            blurView.setBlur(false)
            onBlurDismissed()
        }
        if (!attached) {
            attached = true
            blurState.observe(lifecycleOwner) { refresh(it) }
        }
        refresh(blurState.value)
    }

    private fun refresh(state: Boolean?) {
        val blur = enabled && attached && state == true
        blurView.setBlur(blur)
        blurView.isClickable = blur
        rootView.invalidate()
    }
}
