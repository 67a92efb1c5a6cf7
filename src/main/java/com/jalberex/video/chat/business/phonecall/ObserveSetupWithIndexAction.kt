package com.jalberex.video.chat.business.phonecall

/**
 * Like ObserveSetupAction but skips setupPhoneViews, then sets the call type to index and marks
 * joined and connected.
 */
internal class ObserveSetupWithIndexAction(
    private val fragment: TelephoneFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        TelephoneFragment.setupCallbacks(fragment)
        TelephoneFragment.setupClicks(fragment)
        fragment.getViewModel().getChatData(TelephoneFragment.getUserId(fragment))
            .observe(fragment) { v -> TelephoneFragment.handleResult(fragment, v) }
        fragment.setCallType(index)
        TelephoneFragment.showCallUi(fragment)
        TelephoneFragment.setJoinState(fragment, true)
        TelephoneFragment.setConnected(fragment, true)
    }

}
