/*
 * Builds a LiveData stream of the backpack item list. An anonymous SNBResource sends the request
 * through ApiService and turns a successful reply into a PropsPage.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallBackpackShowList
import com.jalberex.video.chat.api.SNBResource
import com.common.mall.bean.PropsPage
import javax.inject.Inject

/**
 * 背包列表相关仓库
 */
class BackpackRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private  val service: ApiService
) {

    /**
     * 获取背包列表
     */
    fun loadBackpackList(propsType: Int = 0): LiveData<Resource<PropsPage>> {
        return object : SNBResource<MallBackpackShowList.Res, PropsPage>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallBackpackShowList.Res>> {
                // The request carries the caller's propsType, which is 0 when none is given.
                val request = MallBackpackShowList.Req.newBuilder().setPropsType(propsType).build()
                return service.backpackShowList(request)
            }

            /**
             * This method only receives ApiSuccessResponse values, so the body is wrapped with no
             * error check.
             */
            override fun processResponse(response: ApiSuccessResponse<MallBackpackShowList.Res>): PropsPage {
                return PropsPage(response.body)
            }
        }.getResult()

    }

}
