/*
 * Declares three POST endpoints of the mall backpack that send no body: the gift list to show,
 * receiving a backpack gift, and the general show list. Each answer arrives as LiveData of
 * ApiResult.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallBackpackGiftReceive
import com.belderia.pepper.proto.MallBackpackGiftShowList
import com.belderia.pepper.proto.MallBackpackShowList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Backpack gifts and props (MallBackpackRepository); the calls carry no request fields.
 */
interface MallBackpackService {

    @POST("pepper-mall-rest/mall/backpack/gift/show/list")
    fun fetchBackpackGiftList(): LiveData<ApiResult<MallBackpackGiftShowList.Res>>

    /**
     * No parameter names a gift, so nothing in the request says which one is received.
     */
    @POST("pepper-mall-rest/mall/backpack/gift/receive")
    fun receiveBackpackGift(): LiveData<ApiResult<MallBackpackGiftReceive.Res>>

    @POST("pepper-mall-rest/mall/backpack/show/list")
    fun fetchBackpackShowList(): LiveData<ApiResult<MallBackpackShowList.Res>>
}
