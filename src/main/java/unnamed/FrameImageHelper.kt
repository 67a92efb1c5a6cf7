package unnamed

import com.common.mall.ext.resolveFrameUrl
import com.common.mall.ext.setImgUrl
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.video.chat.common.UserConfig

/** The frame preview of the mall: back to the user's own (current) frame. */
object FrameImageHelper {
    fun loadPlaceholder(view: SimpleDraweeView) {
        setImgUrl(view, resolveFrameUrl(UserConfig.getAvatar()))
    }
}
