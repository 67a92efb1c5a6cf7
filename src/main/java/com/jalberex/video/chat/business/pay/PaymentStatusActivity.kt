/*
 * Hosts PaymentStatusFragment. It copies the payment-result Parcelable from the launching Intent
 * into the fragment's arguments under the same key, and the fragment reads it in initView. If the
 * extra is missing, that entry is null.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class PaymentStatusActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return PaymentStatusFragment.newInstance().apply {
            arguments = Bundle().apply {
                putParcelable(
                    PaymentStatusFragment.BUNDLE_KEY_PAYMENT_ENTITY,
                    getIntent().getParcelableExtra(PaymentStatusFragment.BUNDLE_KEY_PAYMENT_ENTITY)
                )
            }
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun onPrepare() {
    }

}
