package unnamed

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

/** Image helpers of the message list rows. */
object ImageExtends {
    fun loadImage(view: SimpleDraweeView?, url: String?) {
        view?.setImageURI(url)
    }

    /** The avatar decoration view: shows [url] when it is a drawee view. */
    fun setCustomImageUrl(view: View?, url: String?) {
        (view as? SimpleDraweeView)?.setImageURI(url)
    }

    fun setVipLabel(view: View?, userType: Int, labels: List<String>?) {
        LabelUtils.bindLabels(view, userType, labels)
    }
}
