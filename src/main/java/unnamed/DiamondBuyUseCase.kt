/*
 * Use case that turns an album id into a purchase request for the current target user and exposes
 * the repository's LiveData result.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserAlbumBuy
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.business.profile.LoadingUseCase
import javax.inject.Inject

class DiamondBuyUseCase @Inject constructor(
    private val respository: MineRespository, private val loadingUseCase: LoadingUseCase
) : BaseProfileUseCase() {

    /**
     * Stays 0 until updateTargetUserId runs, so call that before loadAlbumList, or the request
     * carries uid 0.
     */
    var targetUserId: Long = 0

    fun loadAlbumList(id: String): LiveData<Resource<UserAlbumBuy.UserAlbumListRes>> {
        val buy = UserAlbumBuy.UserAlbumBuyReq.newBuilder().setUid(targetUserId).setAlbumId(id).build()
        return respository.observeAlbumBuy(buy)
    }

    fun updateTargetUserId(id: Long) {
        targetUserId = id
    }
}
