/*
 * Drives a Google sign-in. signIn starts Google's sign-in intent for a result under REQUEST_CODE.
 * The host activity must pass the returned intent to handleSignInResult, and the listener then
 * hears success, cancel or failure. The listener may be null or set late, and results that arrive
 * while it is null are dropped.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in: [signIn] opens Google's account picker; the activity result goes back through
 * [handleSignInResult], which tells the [Listener] the account, a cancel or a failure.
 */
class GoogleLoginHelper(private val activity: Activity) {

    interface Listener {
        fun onCancel()
        fun onSuccess(data: GoogleSignInAccount?)
        fun onFailed()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun signIn() {
        // Asks for the id, email and profile on top of the default sign-in; no ID token or server
        // auth code is requested.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId().requestEmail().requestProfile().build()
        val client = GoogleSignIn.getClient(activity, options)
        activity.startActivityForResult(client.signInIntent, REQUEST_CODE)
    }

    fun handleSignInResult(data: Intent?) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            listener?.onSuccess(account)
        } catch (e: ApiException) {
            // Only SIGN_IN_CANCELLED counts as a cancel. Every other status, such as a network
            // error, is reported as a failure.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) listener?.onCancel() else listener?.onFailed()
        } catch (e: Exception) {
            listener?.onFailed()
        }
    }

    companion object {
        private const val REQUEST_CODE = 9001

        /**
         * REQUEST_CODE is private, so this is how a host can recognise this helper's result in
         * onActivityResult.
         */
        fun getRequestCode(): Int = REQUEST_CODE
    }
}
