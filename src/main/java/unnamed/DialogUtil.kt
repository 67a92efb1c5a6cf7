package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.business.pay.DiamondDialogActivity
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R

/**
 * The purchase prompts shown where a feature needs VIP or diamonds. [mode] is the ChatMode code of
 * the place asking (the VIP dialog's position), the channel id the statistics source ("from").
 */
object DialogUtil {

    /** The VIP purchase dialog. */
    fun showVipDialog(fragment: Fragment?, sourceType: Int = ChatMode.NORMAL.code, mediaPosition: Int = 0) {
        JumpUtils.showVipDialog(fragment?.activity, fragment, sourceType, mediaPosition)
    }

    /** The VIP prompt of a member-only action: the VIP purchase dialog with that request code as source. */
    fun showVipPrompt(fragment: Fragment?, mode: Int, requestCode: Int) = showVipDialog(fragment, mode, requestCode)

    /** A paid call or page for a non-member: the VIP purchase dialog. */
    fun showPaymentDialog(fragment: Fragment?, mode: Int = ChatMode.NORMAL.code, channelId: Int) =
        showVipDialog(fragment, mode, channelId)

    /** The diamond recharge dialog for [channelId]; [url] is the H5 recharge page it may fall back to. */
    fun showRechargeDialog(fragment: Fragment?, mode: Int, channelId: Int, url: String?) {
        val activity = fragment?.activity ?: return
        val intent = Intent(activity, DiamondDialogActivity::class.java)
        intent.putExtra(DiamondDialogActivity.getChannelIdKey(), channelId)
        intent.putExtra("url", url)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.diamond_dialog_in, R.anim.diamond_dialog_out)
    }
}
