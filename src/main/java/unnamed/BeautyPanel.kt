package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jalberex.video.chat.databinding.WindowBeautifyConfigBinding

/** The record screens' bottom beauty panel; a tap on it turns the camera's beauty filter on or off. */
class BeautyPanel(private val binding: WindowBeautifyConfigBinding) :
    PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        isOutsideTouchable = true
        binding.root.setOnClickListener {
            val sink = CameraDelegate.getDataSink()
            sink.setBeautyState(sink.getBeautyState().value != true)
        }
    }

    /** Ties the panel to [fragment]: it is closed when the fragment's view goes away. */
    fun attach(fragment: Fragment) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && isShowing) dismiss()
            })
        }
    }

    fun setOwner(fragment: Fragment) = attach(fragment)

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (!isShowing) super.showAtLocation(parent, gravity, x, y)
    }
}

typealias BeautifyPopupWindow = BeautyPanel
typealias BeautifyConfigWindow = BeautyPanel
