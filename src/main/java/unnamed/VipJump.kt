package unnamed

import androidx.fragment.app.Fragment
import com.jalberex.video.chat.util.showVipDialog

/** Opens the VIP offer from a screen: [source] is the chat mode code, [entrance] the entry id. */
object VipJump {
    fun openVip(fragment: Fragment, source: Int, entrance: Int) =
        showVipDialog(fragment.activity, fragment, source, entrance)
}
