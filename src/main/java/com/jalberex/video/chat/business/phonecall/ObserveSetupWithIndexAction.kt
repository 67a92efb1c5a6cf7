/*
 * Setup callback for a joined call. It observes call state, binds listeners and applies prices,
 * but unlike ObserveSetupAction it does not refresh the buttons. It then stores index as the call
 * type, shows the controls and marks the call as joined and connected.
 */
package com.jalberex.video.chat.business.phonecall

import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

internal class ObserveSetupWithIndexAction(
    private val fragment: TelephoneFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.observeCallState()
        fragment.bindButtonListeners(fragment.avType)
        fragment.viewModel.getCallPrice(fragment.targetUid)
            .observe(fragment) { v -> fragment.applyPrice(v) }
        // The stored value becomes the call type that HideControlsRunnable switches on, where 1
        // and 2 are its handled values.
        PhoneCallManager.setCallType(index)
        fragment.showControls()
        PhoneCallManager.setJoined(true)
        TelephoneFragment.setConnected(fragment, true)
    }

}
