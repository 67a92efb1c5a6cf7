/*
 * Reports device identifiers to the server. invoke asks Adjust for the Google ad id through a
 * callback; a coroutine in the use case's scope then awaits the Firebase app instance id and sends
 * uid, Adjust adid, ad id and instance id through setFirebaseInfo inside retryRequest. Missing
 * values are sent as 0 or empty strings.
 */
package unnamed

import com.adjust.sdk.Adjust
import com.belderia.pepper.proto.UserAppInfos
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.common.UserConfigs
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class PostFirebaseAdjustEventUseCase @Inject constructor(private val service: UserApi) :
    BaseProfileUseCase() {

    operator fun invoke() {
        // A null app context makes the !! throw here, before any request is sent.
        Adjust.getGoogleAdId(BMApplication.getAppContext()!!) {
            onGoogleAdIdReceived(it)
        }
    }

    private fun onGoogleAdIdReceived(googleAdId : String?) {
        scope.launch {
            // Suspends until AppInstanceIdListener resumes; a failed task returns an empty string,
            // not an exception.
            val fireBaseId: String = getFireBaseAnalyticsAppInstanceId()
            retryRequest {
                service.setFirebaseInfo(
                    UserAppInfos.Req.newBuilder().apply {
                        uid = UserConfigs.uid ?: 0L
                        adid = Adjust.getAdid() ?: ""
                        // The androidId field carries the Google ad id received from Adjust.
                        androidId = googleAdId ?: ""
                        appInstanceId = fireBaseId
                    }.build()
                )
            }
        }
    }


    private suspend fun getFireBaseAnalyticsAppInstanceId(): String {
        return try {
            suspendCoroutine { continuation ->
                val analytics = FirebaseAnalytics.getInstance(BMApplication.getAppContext()!!)
                analytics.appInstanceId.addOnCompleteListener(
                    AppInstanceIdListener(continuation, this)
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown while requesting the id, such as from getInstance, are logged and
            // replaced by an empty string.
            PPLog.e(javaClass.simpleName, e.message)
            ""
        }
    }
}
