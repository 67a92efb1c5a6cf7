/*
 * Setup callback that refreshes the fragment's call buttons and starts observing call state. It
 * then binds listeners for avType and applies each call price emitted for targetUid.
 */
package com.jalberex.video.chat.business.phonecall

class ObserveSetupAction(private val fragment: TelephoneFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateCallButtons()
        fragment.observeCallState()
        fragment.bindButtonListeners(fragment.avType)
        fragment.viewModel.getCallPrice(fragment.targetUid).observe(fragment) { price ->
            fragment.applyPrice(price)
        }
    }
}
