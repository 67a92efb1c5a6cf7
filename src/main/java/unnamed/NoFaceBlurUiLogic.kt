package unnamed

import android.view.TextureView
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalberex.video.chat.widget.BlurImageView

/**
 * Blurs the peer's video while no face is seen in it. [faceState] carries the last face check
 * (1 a face, 0 none); the blur shows only while the match needs it ([matchNeedBlur]) and the
 * blur switch is on. Tapping the blurred cover removes it and calls [onBlurDismissed].
 */
class NoFaceBlurUiLogic(
    private val rootView: View,
    private val blurView: BlurImageView,
    private val lifecycleOwner: LifecycleOwner,
    private val faceState: LiveData<Int>,
    private val executors: AppExecutors,
    private val onBlurDismissed: () -> Unit
) {
    private var needBlur = true

    fun onViewInit(textureView: TextureView) {
        blurView.initView(textureView, executors)
        blurView.setOnClickListener {
            blurView.setBlur(false)
            onBlurDismissed()
        }
        faceState.observe(lifecycleOwner) { refresh(it) }
    }

    fun matchNeedBlur(need: Boolean) {
        needBlur = need
        refresh(faceState.value)
    }

    private fun refresh(state: Int?) {
        val blur = needBlur && state == 0 && NoFaceReceiveUseCase.blurSwitch.value != false
        blurView.setBlur(blur)
        blurView.isClickable = blur
        rootView.invalidate()
    }
}
