package unnamed

import androidx.fragment.app.Fragment
import com.jalberex.video.chat.util.JumpUtils

/** Shows the VIP offer for a feature only VIPs may use: mode is the ChatMode code, from the page source. */
fun showPromptDialog(fragment: Fragment, mode: Int, from: Int) =
    JumpUtils.showVipDialog(fragment.activity, fragment, mode, from)

fun Fragment.showVipRequired(mode: Int, from: Int) = showPromptDialog(this, mode, from)
