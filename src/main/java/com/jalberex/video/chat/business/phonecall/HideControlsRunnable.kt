/*
 * Runnable that hides one control in the call fragment's view. The control is chosen by the call
 * type currently held in PhoneCallManager.
 */
package com.jalberex.video.chat.business.phonecall

import android.view.View
import android.widget.Button
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.widget.FontTextView

internal class HideControlsRunnable(
    private val fragment: TelephoneFragment,
) : Runnable {

    override fun run() {
        // Type 1 hides the action button and type 2 hides the hint text. Any other type changes
        // nothing, and so does a fragment whose view is null, because of the safe calls.
        when (PhoneCallManager.getCallType()) {
            1 -> {
                fragment.view?.findViewById<Button>(ResourceIds.ViewIds.callActionButton)?.visibility =
                    View.INVISIBLE
            }
            2 -> {
                fragment.view?.findViewById<FontTextView>(ResourceIds.ViewIds.callHintText)?.visibility =
                    View.INVISIBLE
            }
        }
    }
}
