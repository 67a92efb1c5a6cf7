/*
 * Fetches a host room's PK information on the IO dispatcher, building the request from the host id
 * alone, and wraps the response or the failure in an Outcome through runOutcome.
 */
package unnamed

import com.belderia.pepper.proto.LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoReq
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The current PK of a host's room. */
class PkLiveRepository @Inject constructor(private val pkService: PkService) {

    suspend fun getPkInfo(hostId: Long): Outcome<LiveRoomPkGetPkInfoRes> = withContext(Dispatchers.IO) {
        runOutcome(false) { pkService.getPkInfo(LiveRoomPkGetPkInfoReq.newBuilder().setHostId(hostId).build()) }
    }
}
