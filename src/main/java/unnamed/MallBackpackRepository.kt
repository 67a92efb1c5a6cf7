/*
 * Exposes three backpack requests as LiveData of Resource, each built from an anonymous
 * SNBResource that is given appExecutors. For each one, createCall supplies the service's LiveData
 * call and processResponse maps the ApiResponse body to the value that is emitted. getResult
 * returns the resulting stream. Two of the endpoints pass the body through unchanged, while the
 * gift-receive call wraps it in BackPackGiftRes.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.belderia.pepper.proto.MallBackpackGiftReceive
import com.belderia.pepper.proto.MallBackpackGiftShowList
import com.belderia.pepper.proto.MallBackpackShowList
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes

import javax.inject.Inject

class MallBackpackRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: MallBackpackService
) {

    /**
     * A new SNBResource is built on every call, so each invocation returns its own LiveData to
     * observe.
     */
    fun fetchBackpackGiftList(): LiveData<Resource<MallBackpackGiftShowList.Res>> {
        return object : SNBResource<MallBackpackGiftShowList.Res, MallBackpackGiftShowList.Res>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallBackpackGiftShowList.Res>> {
                return service.fetchBackpackGiftList()
            }

            override fun processResponse(response: ApiResponse<MallBackpackGiftShowList.Res>): MallBackpackGiftShowList.Res {
                return response.body
            }
        }.getResult()
    }

    fun receiveBackpackGift(): LiveData<Resource<BackPackGiftRes>> {
        // Here the two type parameters differ: the raw MallBackpackGiftReceive.Res is wrapped into
        // BackPackGiftRes before it reaches observers.
        return object : SNBResource<MallBackpackGiftReceive.Res, BackPackGiftRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallBackpackGiftReceive.Res>> {
                return service.receiveBackpackGift()
            }

            override fun processResponse(response: ApiResponse<MallBackpackGiftReceive.Res>): BackPackGiftRes {
                return BackPackGiftRes(response.body)
            }
        }.getResult()
    }

    fun fetchBackpackShowList(): LiveData<Resource<MallBackpackShowList.Res>> {
        return object : SNBResource<MallBackpackShowList.Res, MallBackpackShowList.Res>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallBackpackShowList.Res>> {
                return service.fetchBackpackShowList()
            }

            override fun processResponse(response: ApiResponse<MallBackpackShowList.Res>): MallBackpackShowList.Res {
                return response.body
            }
        }.getResult()
    }
}
