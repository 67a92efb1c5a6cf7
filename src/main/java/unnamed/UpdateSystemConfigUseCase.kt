/*
 * Asks the user service for the system strategy config inside the use case's coroutine scope.
 */
package unnamed

import com.belderia.pepper.proto.ConfigSysStrategyGet
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class UpdateSystemConfigUseCase @Inject constructor(private val service: UserApi) :
    BaseProfileUseCase() {

    fun updateSystemConfig() {
        // Returns at once; the request runs later in the launched coroutine.
        scope.launch {
            val resource = sourceFlow({
                val req = ConfigSysStrategyGet.ConfigSysStrategyGetReq.newBuilder().build()
                service.getSysStrategy(req)
            })
            // The observer callback is empty, so the response gets no handling here.
            resource.observer { }
        }
    }

}
