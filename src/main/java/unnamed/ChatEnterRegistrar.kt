package unnamed

import androidx.lifecycle.LifecycleOwner
import com.jalberex.video.chat.business.message.vo.ChatEntity

/** Told of each new chat message while registered (ChatCenter.registerChat). */
interface ChatEnterRegistrar {
    fun getLifecycleOwner(): LifecycleOwner?

    fun onEnter(entity: ChatEntity)
}
