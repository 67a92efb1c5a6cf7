package unnamed

import com.belderia.pepper.proto.DomainList
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.business.splash.vo.DomainListEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The API domain list of the user's region, asked from the server the app talks to now. */
@Singleton
class SplashRepository @Inject constructor() {

    /**
     * Posts the user's position to [url] (the current API base) and answers the domains it lists;
     * a nonzero answer code is an [ApiFailure], a failed call an [ApiError].
     */
    suspend fun fetchDomains(url: String, lat: Double, lng: Double): ApiResult<DomainListEntity> =
        withContext(Dispatchers.IO) {
            try {
                val req = DomainList.Req.newBuilder().setLat(lat).setLng(lng).build()
                val base = if (url.endsWith("/")) url else "$url/"
                ApiUtils.postProtobufSync(base + DOMAIN_LIST_PATH, req.toByteArray()).use { response ->
                    val bytes = response.body()?.bytes()
                    if (!response.isSuccessful || bytes == null) {
                        ApiError<DomainListEntity>(response.code(), null, null, response.message())
                    } else {
                        val res = DomainList.Res.parseFrom(bytes)
                        if (res.code != 0) ApiFailure(res.code, DomainListEntity(res), null, res.msg)
                        else ApiResponse(DomainListEntity(res))
                    }
                }
            } catch (e: Exception) {
                ApiError<DomainListEntity>(e.message)
            }
        }

    companion object {
        const val DOMAIN_LIST_PATH = "base-restfull/basic/domain/list"
    }
}
