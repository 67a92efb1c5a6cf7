/*
 * Fetches the contributor ranking of a live through LiveContributionApi. The call is wrapped in an
 * SNBResource on appExecutors, so callers observe a LiveData of Resource for its outcome.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallLiveContribution.MallLiveContributionreq
import com.belderia.pepper.proto.MallLiveContribution.MallLiveContributionres
import com.jalberex.video.chat.api.SNBResource
import javax.inject.Inject

/** The contributor ranking of one live (topNum 0 = all). */
class ContributorRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: LiveContributionApi
) {
    /**
     * Builds a fresh resource each time and hands the request to the service unchanged.
     */
    fun getContributor(req: MallLiveContributionreq): LiveData<Resource<MallLiveContributionres>> {
        return object : SNBResource<MallLiveContributionres, MallLiveContributionres>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallLiveContributionres>> = service.getLiveContributions(req)

            /**
             * The answer is passed on as it came, with no mapping.
             */
            override fun processResponse(response: ApiResponse<MallLiveContributionres>): MallLiveContributionres = response.body
        }.result
    }
}
