/*
 * Shows a payment result card and offers a shortcut to bind a phone number. The constructor wires
 * up the bind button. setSuccessInfo fills in the channel icon, amount, diamond count, a formatted
 * status line, the current time and the order text.
 */
package com.jalberex.video.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalberex.video.chat.ResourceIds.ViewIds
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.pay.vo.ProductInfoEntity
import com.jalberex.video.chat.util.AppUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import unnamed.LoginCache
import java.text.SimpleDateFormat
import java.util.Calendar

class DiamondPurchaseSuccessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_diamond_purchase_success, this)
        // Posts false to the bind-phone state, then opens the login screen with the bind extra set
        // to true.
        findViewById<FontTextView>(ViewIds.bindPhoneButton).setOnClickListener {
            LoginCache.bindPhoneState().postValue(false)
            val intent = Intent(context, PhoneRegisterLoginActivity::class.java)
            intent.putExtra("bind", true)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun setSuccessInfo(channelImg:String,info: ProductInfoEntity,orderInfo:String){
        findViewById<SimpleDraweeView>(ViewIds.successChannelIcon).setImageURI(channelImg)
        // No separator is added here, so amountString 100 is followed directly by the diamonds
        // string, unlike the header in the options view.
        val diamondCount =
            info.amountString + context.resources.getString(R.string.diamonds)
        findViewById<FontTextView>(ViewIds.successMoney).setText(info.moneyString)
        findViewById<FontTextView>(ViewIds.successDiamonds)
            .setText(diamondCount)
        // The diamond text fills the placeholder in the status format string.
        findViewById<FontTextView>(ViewIds.successStatus).setText(
            String.format(
                AppUtils.getString(
                    R.string.payment_status_pay_process
                ), diamondCount
            )
        )
        // Shows the device clock at the moment this method runs, formatted in the default locale,
        // which is what the lint suppression covers.
        findViewById<FontTextView>(ViewIds.successTime).setText(
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                Calendar.getInstance().getTime()
            )
        )
        findViewById<FontTextView>(ViewIds.successOrderInfo).setText(orderInfo)
    }
}
