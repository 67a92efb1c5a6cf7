/*
 * Function object that marks the shared payment result "1" only for success with no exception,
 * otherwise "2", then opens the status page.
 */
package unnamed

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.util.JumpUtils

object PaySuccessCallback : (Exception?, Boolean) -> Unit {
    override operator fun invoke(e: Exception?, paySucess: Boolean) {
        val mPaymentResult = PayManager.getPaymentResult()
        mPaymentResult.payStatus = if (paySucess && e == null) "1" else "2"
        JumpUtils.openPaymentStatus(mPaymentResult)
        PPLog.e("paySucess:" + paySucess + " " + e)
    }
}
