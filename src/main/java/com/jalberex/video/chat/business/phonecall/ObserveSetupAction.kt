package com.jalberex.video.chat.business.phonecall

class ObserveSetupAction(private val fragment: TelephoneFragment) : () -> Unit {
    override fun invoke() {
        TelephoneFragment.setupPhoneViews(fragment)
        TelephoneFragment.setupCallbacks(fragment)
        TelephoneFragment.setupClicks(fragment)
        // The observer is bound to the fragment's lifecycle, so results stop once it is destroyed.
        fragment.getViewModel().getChatData(TelephoneFragment.getUserId(fragment)).observe(fragment) { v ->
            TelephoneFragment.handleResult(fragment, v)
        }
    }
}
