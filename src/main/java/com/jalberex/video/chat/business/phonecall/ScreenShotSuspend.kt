/*
 * Suspend function whose only action is to show the fragment's loading indicator.
 */
package com.jalberex.video.chat.business.phonecall

internal suspend fun screenShotSuspend(fragment: TelephoneFragment) {
    fragment.showLoading()
}
