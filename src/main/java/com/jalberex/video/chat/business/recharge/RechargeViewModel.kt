/*
 * Exposes the recharge screen's data as LiveData: diamond and VIP product lists, the diamond
 * marketing product, pay-order creation, recharge config and pay validation. Product lists are
 * read first from the repository's memory cache. The repository is also given a lambda that
 * fetches from the network on Dispatchers.IO and posts the result, so an observer may get a cached
 * value and then a fetched one. Order creation, config and validation return repository LiveData
 * directly. The two VIP introduction getters build fresh lists from app resources on every access.
 */
package com.jalberex.video.chat.business.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.MallPayOrder.MallPayOrderReq
import com.belderia.pepper.proto.MallPayOrder.MallPayOrderResp
import com.belderia.pepper.proto.MallPayValidate.MallPayValidateReq
import com.belderia.pepper.proto.MallRechargeConfig.MallRechargeConfigReq
import com.belderia.pepper.proto.MallRechargeConfig.MallRechargeConfigResp
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.pay.vo.VipIntroductionEntity
import com.jalberex.video.chat.common.UserConfigs
import com.videochat.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ApiResponse
import unnamed.ApiResult
import javax.inject.Inject
import unnamed.PayChannels
import unnamed.Resource

/**
 * The repository is the only data source; every fetch, cache read and order call goes through it.
 */
class RechargeViewModel @Inject constructor(
        val repository: RechargeRepository,
) : BaseViewModel() {
    companion object {
        private const val TAG = "RechargeViewModel"
    }

    /**
     * Setting a request here triggers validation through the switchMap below; each new request
     * replaces the previous source.
     */
    var mallPayValidateReq = MutableLiveData<MallPayValidateReq>()
    /**
     * Emits only while observed; it re-runs validatePay for every value posted to
     * mallPayValidateReq.
     */
    var mallPayValidateResult = Transformations.switchMap(mallPayValidateReq) {
        repository.validatePay(it)
    }

    // 钻石充值宣传
    val diamondProducts = MutableLiveData<ApiResult<MutableList<ProductInfoList>>>()

    // VIP充值宣传
    val vipProducts = MutableLiveData<ApiResult<MutableList<ProductInfoList>>>()

    /**
     * diamond 充值信息
     */
    val diamondProduct = MutableLiveData<ProductInfoList>()

    /**
     * Returns the first group whose first pList entry has reserve2 equal to
     * PayManager.diamondMarketingTag. Groups with a null or empty pList are skipped. An empty list
     * or no match gives null, so callers emit nothing.
     */
    private fun findDiamondProduct(list: List<ProductInfoList>): ProductInfoList? {
        for (productInfo in list) {
            if (!productInfo.pList.isNullOrEmpty()) {
                if (productInfo.pList!!.get(0).reserve2 == PayManager.diamondMarketingTag) {
                    return productInfo
                }
            }
        }
        return null
    }

    /**
     * The repository receives the fetch lambda and decides whether to run it. When it runs, the
     * fetched ApiResult is posted from IO whether it is a success or not.
     */
    private fun getPayInfoByType(
            payType: PayManager.PayType, products: MutableLiveData<ApiResult<MutableList<ProductInfoList>>>,
    ) {
        val payInfoFromMemoryCache = repository.getPayInfoByType(payType) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.fetchPayInfoByType(payType)
                products.postValue(response)
            }
        }
        // An empty cache emits nothing here, so observers wait for the network post.
        if (payInfoFromMemoryCache.isNotEmpty()) {
            // Uses the synchronous setter, so this must be called on the main thread; the cache is
            // wrapped as an ApiResponse with a null second argument.
            products.value = ApiResponse(payInfoFromMemoryCache, null)
        }
    }

    /**
     * Builds four entries (images and texts 2, 4, 5, 6) on each access. It throws if
     * BMApplication.context is null.
     */
    val vipDialogIntroductions: List<VipIntroductionEntity> get() {
        val vipIntroduction2 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_2
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc2)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_2)
                }
        val vipIntroduction4 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_4
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc4)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_4)
                }
        val vipIntroduction5 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_5
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc5)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_5)
                }
        val vipIntroduction6 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_6
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc6)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_6)
                }
        return listOf(vipIntroduction2, vipIntroduction4, vipIntroduction5, vipIntroduction6)
    }

    /**
     * Results arrive in vipProducts.
     */
    fun loadVipProducts() {
        getPayInfoByType(PayManager.PayType.VIP, vipProducts)
    }

    /**
     * Results arrive in diamondProducts.
     */
    fun loadDiamondProducts() {
        getPayInfoByType(PayManager.PayType.DIAMOND, diamondProducts)
    }

    // The names the main screen calls them by.
    fun requestVipProducts() = loadVipProducts()

    /**
     * Loads the full diamond list into diamondProducts, not the discount product.
     */
    fun requestProducts() = loadDiamondProducts()

    /** The diamond marketing (discount) product, filled by [requestDiscount]. */
    fun getDiscountProducts(): LiveData<ProductInfoList> = diamondProduct

    /**
     * The result lands in diamondProduct, which is also exposed by getDiscountProducts.
     */
    fun requestDiscount() = tryInitDiamondMarketing()

    /**
     * The fetched result is not posted to any LiveData here. The returned Job lets the caller wait
     * for the fetch or cancel it.
     */
    fun preLoadDiamondData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.fetchPayInfoByType(PayManager.PayType.DIAMOND)
        }
    }

    /**
     * Same as preLoadDiamondData for the VIP type; the fetch result is dropped in this method.
     */
    fun preLoadVipData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.fetchPayInfoByType(PayManager.PayType.VIP)
        }
    }

    /**
     * 尝试拉取钻石充值营销信息
     */
    fun tryInitDiamondMarketing() {
        // 优先使用缓存中的数据
        val payInfoFromMemoryCache =
                repository.getPayInfoByType(PayManager.PayType.DIAMOND) {
                    // Only an ApiResponse is searched. Any other ApiResult leaves diamondProduct
                    // unchanged.
                    viewModelScope.launch(Dispatchers.IO) {
                        val response = repository.fetchPayInfoByType(PayManager.PayType.DIAMOND)
                        if (response is ApiResponse) {
                            val product = findDiamondProduct(response.data)
                            if (product != null) {
                                // postValue is used because this runs on an IO thread.
                                diamondProduct.postValue(product)
                            }
                        }
                    }
                }
        // The cache and network paths can both emit, so an observer may get the marketing product
        // twice.
        val product = findDiamondProduct(payInfoFromMemoryCache)
        if (product != null) {
            // Set synchronously, so tryInitDiamondMarketing must be called on the main thread.
            diamondProduct.value = product!!
        }
    }

    /**
     * 创建充值订单
     *
     * @param configId 商品id
     * @param channel 支付渠道
     */
    fun createPayOrder(
            configId: String?,
            channel: String?,
            type: Int = 1,
            ptmRetry: Boolean = false,
    ): LiveData<Resource<MallPayOrderResp>> {
        val liveData: LiveData<Resource<MallPayOrderResp>>
        // 特定渠道且非重试时附带 ext 参数
        if (channel == PayChannels.channelOf(PayChannels.source(), "c") && !ptmRetry) {
            // This branch applies only when channel equals
            // PayChannels.channelOf(PayChannels.source(), "c") and ptmRetry is false. It adds
            // setExt and uses a fixed return URL with no type suffix.
            val request = MallPayOrderReq.newBuilder()
                    .setPurpose(type)
                    .setProductId(configId)
                    .setChannel(channel)
                    .setClientType("android-telescope")
                    .setReturnUrl("https://pay.example/front-end/index.html#/app/pay/result/vip/")
                    .setTradeType("")
                    .setExt("GtRCJj")
                    .setUid(UserConfigs.getUid())
                    .build()
            // The caller observes this LiveData for the order response wrapped in Resource.
            liveData = repository.fetchPayOrder(request)
        } else {
            // Used for every other channel, including a null one, and for retries on the matching
            // channel.
            val request = MallPayOrderReq.newBuilder()
                    .setPurpose(type)
                    .setProductId(configId)
                    .setChannel(channel)
                    .setClientType("android-telescope")
                    .setReturnUrl("https://pay.example/front-end/index.html#/app/pay/result/vip/${if (type == 1) "dmd" else "vip"}/")
                    .setTradeType("")
                    .setUid(UserConfigs.getUid())
                    .build()
            liveData = repository.fetchPayOrder(request)
        }
        return liveData
    }

    /**
     * 获取充值配置
     */
    fun getRechargeConfig(): LiveData<Resource<MallRechargeConfigResp>> {
        // The request carries only the current uid.
        val request = MallRechargeConfigReq.newBuilder().setUid(UserConfigs.getUid()).build()
        return repository.fetchRechargeConfig(request)
    }

    /**
     * Same as vipDialogIntroductions but with five entries, adding entry 3. It is also rebuilt on
     * every access and needs a non-null context.
     */
    val vipDialogFiveIntroductions: List<VipIntroductionEntity> get() {
        val vipIntroduction2 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_2
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc2)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_2)
                }
        val vipIntroduction3 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_3
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc3)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_3)
                }
        val vipIntroduction4 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_4
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc4)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_4)
                }
        val vipIntroduction5 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_5
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc5)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_5)
                }
        val vipIntroduction6 =
                VipIntroductionEntity().also {
                    it.vipSrc = R.mipmap.icon_vip_dialog_6
                    it.vipDesc = BMApplication.context!!.getString(R.string.vip_dialog_desc6)
                    it.vipDescSec =
                            BMApplication.context!!.getString(R.string.vip_dialog_desc_sec_6)
                }
        return listOf(
            vipIntroduction2,
            vipIntroduction3,
            vipIntroduction4,
            vipIntroduction5,
            vipIntroduction6
        )
    }
}
