/*
 * Screenshot failure callback that hides the fragment's loading indicator on the UI thread. It
 * does not inspect the exception, and without an attached activity nothing runs.
 */
package com.jalberex.video.chat.business.phonecall
import com.jalberex.video.chat.base.lifecycleActivity

 internal class ScreenShotErrorHandler(private val fragment: TelephoneFragment) : (Exception?) -> Unit {
     override fun invoke(e: Exception?) {
         onScreenShotError(e)
     }

     private fun onScreenShotError(e: Exception?) {
         fragment.lifecycleActivity?.runOnUiThread { refreshFragment(fragment) }
     }

     private fun refreshFragment(fragment: TelephoneFragment) {
         fragment.dismissLoading()
     }
 }
