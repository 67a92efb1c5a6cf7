/*
 * Runs a priority queue of popups for the main screen and starts several loads the main page needs
 * at launch. Alerts get increasing ids from createAlert and are queued by enqueueAlert. They are
 * published one at a time through _currentAlert, and a dismissal lets showNextAlert publish the
 * next one. pollNextAlert holds back an alert bound to a page other than
 * MainFragment.currentPageIndex until a later poll. Outside the queue, the code caches splash
 * banners in AppPreferences, ranks remote domains by speed to set the HTTP base URL, and wraps
 * single repository requests as LiveData.
 */
package com.jalberex.video.chat.business.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.base.dto.BlockPositionList
import com.belderia.pepper.proto.AnchorCompletionCheck
import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.proto.Comment
import com.belderia.pepper.proto.ForceUpdateVersion
import com.belderia.pepper.proto.GlobalWindowList
import com.belderia.pepper.proto.NoFaceConfig
import com.belderia.pepper.proto.SensitiveWordsList
import com.belderia.pepper.proto.UserCustomUrl
import com.belderia.pepper.proto.VipGirlConfigOuterClass
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiEnvironment
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.recharge.RechargeRepository
import com.jalberex.video.chat.business.splash.vo.BannerListEntity
import com.jalberex.video.chat.business.splash.vo.DomainListEntity
import com.jalberex.video.chat.camera.face.vo.NoFaceRes
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.sensitive.vo.SensitiveWordRes
import com.jalberex.video.chat.widget.banner.BannerModel
import com.lorsalin.live.business.ImageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URI
import java.util.PriorityQueue
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppPreferences
import unnamed.ApiResponse
import unnamed.ConfigPrefs
import unnamed.EnvironmentUrls
import unnamed.Resource
import unnamed.SplashRepository
import unnamed.UrlSpeedTester

class MainViewModel @Inject constructor(
        val mainRepository: MainRepository,
        private val rechargeRepository: RechargeRepository,
        private val splashRepository: SplashRepository,
) : BaseViewModel() {
    /**
     * A mutable record of one popup. level sets the queue order, and pageIndex ties it to one
     * page, or to none with NO_PAGE. state moves from STATE_IDLE to STATE_READY through
     * activateAlert, then to STATE_SHOWN through dismissAlert. uniqueness is the id those calls
     * match against.
     */
    class AlertPriority {
        companion object {
            const val NO_PAGE = -1
            const val LEVEL_LOWEST = 0
            const val LEVEL_LOW = 1
            const val LEVEL_MEDIUM = 2
            const val LEVEL_HIGH = 3
            const val LEVEL_HIGHEST = 4

            const val STATE_IDLE = 0
            const val STATE_READY = 1
            const val STATE_SHOWN = 2
        }

        public var level = 0  // 优先级
        public var pageIndex = NO_PAGE //目标页面ID
        public var state = STATE_IDLE
        public var uniqueness = 0 //唯一标识
        override fun toString(): String {
            return "AlertPriority(level=$level, pageIndex=$pageIndex, state=$state, uniqueness=$uniqueness)"
        }

    }

    /**
     * Each createAlert call takes the current value and then increments it, so the first alert
     * gets id 1 and the second gets id 2.
     */
    var nextAlertId = 1
    class AlertPriorityComparator : Comparator<AlertPriority> {
        /**
         * Higher level sorts first, so poll() returns the highest level (LEVEL_HIGHEST before
         * LEVEL_LOWEST). A null alert counts as level 0. Equal levels come out in no fixed order,
         * because PriorityQueue is not stable.
         */
        override fun compare(a: AlertPriority?, b: AlertPriority?): Int {
            val va = a?.level ?: 0
            val vb = b?.level ?: 0
            return if (va != vb) {
                if (va > vb) -1 else 1
            } else {
                0
            }
        }
    }

    /**
     * The initial capacity of 10 grows as needed, and the comparator keeps the highest level at
     * the head.
     */
    private val alertQueue = PriorityQueue<AlertPriority>(10, AlertPriorityComparator())

    private val _currentAlert = MutableLiveData<AlertPriority>()
    fun getCurrentAlert(): LiveData<AlertPriority> = _currentAlert

    /**
     * Takes the head of the queue. If the head belongs to another page, it searches the rest of
     * the queue recursively and then puts the skipped alert back. Re-adding after the recursive
     * call keeps the same alert from being polled again in that search. For example, with [level 4
     * on page 2, level 1 on NO_PAGE] and current page 0, the level 1 alert is returned and the
     * level 4 alert stays queued. When nothing fits, the result is null and every skipped alert is
     * back in the queue.
     */
    private fun pollNextAlert(): AlertPriority? {
        val ret: AlertPriority = alertQueue.poll() ?: return null
        //不是通用的，那么要判断 pageindex相同才输出，否则一直找队列有合适的
        if (ret.pageIndex != AlertPriority.NO_PAGE) {
            // If currentPageIndex has no value yet, no page-bound alert matches, and all of them
            // wait.
            if (ret.pageIndex != MainFragment.currentPageIndex.value) {
                val next = pollNextAlert()
                alertQueue.add(ret)
                return next
            }
        }
        return ret
    }

    /**
     * Acts only when the id belongs to the published alert, so a stale id is ignored. Marking the
     * alert STATE_SHOWN is what lets showNextAlert publish a successor.
     */
    fun dismissAlert(alertPriority: Int) {
        if (_currentAlert.value?.uniqueness == alertPriority) {
            _currentAlert.value?.state = AlertPriority.STATE_SHOWN
            showNextAlert()
        }
    }

    /**
     * Changes only an idle alert. A ready or shown alert keeps its state, and the queue is not
     * touched.
     */
    fun activateAlert(alertPriority: Int) {
        if (_currentAlert.value?.uniqueness == alertPriority) {
            if (_currentAlert.value?.state == AlertPriority.STATE_IDLE) {
                _currentAlert.value?.state = AlertPriority.STATE_READY
            }
        }
    }

    /**
     * The lock on the view model keeps the read and the increment of nextAlertId together, so
     * concurrent callers get distinct ids.
     */
    @Synchronized
    fun createAlert(alertLevel: Int, alertPageIndex: Int): AlertPriority {
        val id = nextAlertId
        val alert = AlertPriority()
        alert.uniqueness = id
        alert.level = alertLevel
        alert.pageIndex = alertPageIndex
        nextAlertId++
        return alert
    }

    /**
     * The new alert is shown at once only if no alert is current or the current one is already
     * shown; otherwise it waits in the queue.
     */
    fun enqueueAlert(alertPriority: AlertPriority) {
        PPLog.d("lookCurrentWhatis add", alertPriority.toString())
        alertQueue.add(alertPriority)
        showNextAlert()
    }

    public fun showNextAlert() {
        // An idle or ready current alert blocks publishing. When the poll finds nothing, the shown
        // alert remains as the value, so a later enqueue still passes this check.
        if ((_currentAlert.value == null) || (_currentAlert.value?.state == AlertPriority.STATE_SHOWN)) {
            val next: AlertPriority? = pollNextAlert()
            PPLog.d("lookCurrentWhatis", next.toString())
            if (next != null) {
                _currentAlert.setLiveValue(next)
            }
        }
    }
    // 缓存 Banner 列表到本地
    private fun cacheBanners(banners: List<BannerModel>) {
        // Writes the banners as a JSON array in list order. The first banner's id is stored as the
        // last shown id, and -1 is stored for an empty list. An exception is printed and stops the
        // writes after it.
        try {
            val jsonArray = JSONArray()
            var lastShowId = -1L
            banners.forEachIndexed { index, banner ->
                if (index == 0) {
                    lastShowId = banner.bannerId.toLong()
                }
                val bannerJson = JSONObject().apply {
                    put("bannerId", banner.bannerId.toLong())
                    put("images", banner.image)
                    put("gotoType", banner.gotoType)
                    put("jump", banner.jump)
                    put("gotoUri", banner.gotoUri)
                }
                jsonArray.put(index, bannerJson)
            }
            AppPreferences.saveSplashBannerList(jsonArray.toString())
            AppPreferences.saveSplashBannerLastShowId(lastShowId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 处理启动页 Banner 数据
    private fun onBannersLoaded(resource: Resource<BannerListEntity?>) {
        // Continues only for a successful resource with data and response code 0.
        if (resource.status != ApiState.SUCCESS) return
        val entity = resource.data ?: return
        if (entity.code != 0) return

        // The cached list is compared with the new banners by position.
        val localList = AppPreferences.getSplashBannerList()
        if (localList == null) {
            // 场景1: 本地无缓存
            if (entity.banners != null && entity.banners!!.isEmpty()) return // 新接口没有
            // Empty lists have already returned, so this caches the new banners and passes them to
            // ImageManager.
            cacheBanners(entity.banners!!)
            ImageManager.initBanners(entity.banners!!)
        } else {
            // 场景2: 本地有缓存
            if (entity.banners != null && entity.banners!!.isEmpty()) {
                cacheBanners(entity.banners!!) // 新接口数据为0时清理本地缓存
                return
            }

            // Counts the positions where the new and cached bannerId match. If the new list is
            // longer, getJSONObject throws at the first missing index and the count so far is
            // kept. For example, new [5,7,9] against cached [5,7] gives 2, which is not 3, so the
            // cache is rewritten.
            var equalCount = 0
            try {
                entity.banners?.forEachIndexed { i, model ->
                    val newId = model.bannerId
                    val cachedId = localList.getJSONObject(i).getLong("bannerId")
                    if (newId != null && newId.toLong() == cachedId) {
                        equalCount++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 如果数量和内容完全一致，则跳过
            if (equalCount > 0 && equalCount == entity.banners?.size && equalCount == localList.length()) {
                return
            }

            // Any difference in order, ids or length rewrites the whole cache and reloads the
            // images.
            cacheBanners(entity.banners!!)
            ImageManager.initBanners(entity.banners!!)
        }
    }

    /**
     * Each call adds a new observer, which lives as long as owner, and every result it delivers
     * goes through onBannersLoaded.
     */
    fun loadSplashBanners(owner: LifecycleOwner) {
        val bannerReq = BannerList.BannerReq.newBuilder()
            .setType(10000020) // 启动页 Banner 类型
            .setUserType(UserConfigs.userType)
            .build()
        mainRepository.getBannerList(bannerReq).observe(owner) { resource ->
            onBannersLoaded(resource)
        }
    }

    fun getRemoteUrls() {
        // The domain fetch and the speed test are started on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val preUrl: String = EnvironmentUrls.getHttpUrl()
            val entity = splashRepository.fetchDomains(preUrl, UserConfigs.getLatitude(), UserConfigs.getLongitude())
            if (entity is ApiResponse) {
                val domains = (entity as ApiResponse<DomainListEntity>).data.domains
                if (!domains.isNullOrEmpty()) {
                    // Only the host part of each domain is tested, while the full domain strings
                    // are what get stored.
                    val hosts = domains.map { URI.create(it).host }.toTypedArray()
                    // The callback treats the first entry of result as the chosen host. An empty
                    // or null result changes nothing.
                    UrlSpeedTester.getInstance().testSpeed(hosts,hosts.size,true,4112, object : UrlSpeedTester.SpeedTestCallback {
                        override fun onResult(result: List<String>?) {
                            val UrlFullList="ListDomainSort"
                            try {
                                if((result?.size ?: 0)>0){
                                    var httpUrl=  "https://"+result?.get(0)+"/"
                                    PPLog.d(UrlFullList, "测速结果==>>$httpUrl")
                                    // The order is: store the full list, add every domain to
                                    // ApiEnvironment, add the chosen URL, then switch
                                    // EnvironmentUrls to it. An exception on any step is logged
                                    // and skips the steps after it.
                                    ConfigPrefs.setUrlList(domains)
                                    //全覆盖域名
                                    ApiEnvironment.addUrls(domains)
                                    //第一条覆盖域名
                                    ApiEnvironment.addUrl(httpUrl)
                                    //实时更新HTTP_URL
                                    EnvironmentUrls.setHttpUrl(httpUrl)
                                    PPLog.d(UrlFullList, "当前HTTP_URL====="+EnvironmentUrls.getHttpUrl())
                                }
                            }catch (ex: Exception){
                                PPLog.d(UrlFullList, "抛异常====="+ex.message)
                            }
                        }
                    })
                }
            }
        }
    }
    /**
     * This method and the fetchers below it each build a fresh request and return the repository's
     * LiveData directly, so each call is a new request with nothing cached here.
     */
    fun getForceUpdate(): LiveData<Resource<ForceUpdateVersion.ForceUpdateVersionRes>> {
        val req = ForceUpdateVersion.ForceUpdateVersionReq.newBuilder()
                .build()
        return mainRepository.getForceUpdateVersion(req)
    }

    fun fetchBlockPositionList(): LiveData<Resource<BlockPositionList.BlockPositionListRes>> {
        val req = BlockPositionList.BlockPositionListReq.newBuilder().build()
        return mainRepository.getBlockPositionList(req)
    }

    fun fetchAnchorCompletionCheck(): LiveData<Resource<AnchorCompletionCheck.AnchorCompletionCheckRes>> {
        val req = AnchorCompletionCheck.AnchorCompletionCheckReq.newBuilder().build()
        return mainRepository.checkAnchorCompletion(req)
    }

    fun fetchVipGirlConfig(): LiveData<Resource<VipGirlConfigOuterClass.VipGirlConfigRes>> {
        val req = VipGirlConfigOuterClass.VipGirlConfigReq.newBuilder().build()
        return mainRepository.getVipGirlConfig(req)
    }

    /**
     * lastTime is passed unchanged in the request.
     */
    fun getSensitiveWords(lastTime: Long): LiveData<Resource<SensitiveWordRes>> {
        val req = SensitiveWordsList.SensitiveWordsListReq.newBuilder().setLastTime(lastTime).build()
        return mainRepository.getSensitiveWords(req)
    }

    fun fetchNoFaceConfig() : LiveData<Resource<NoFaceRes>>{
       var req = NoFaceConfig.Req.newBuilder().build()
       return  mainRepository.getNoFaceConfig(req)
    }

    fun getCustomerUrl(): LiveData<Resource<UserCustomUrl.Res>> {
        val req = UserCustomUrl.Req.newBuilder().setPrefixDomain("app.example/").build()
        return mainRepository.getUserCustomUrl(req)
    }

    fun getGlobalWindows(): LiveData<Resource<GlobalWindowList.GlobalWindowListRes>> {
        val req = GlobalWindowList.GlobalWindowListReq.newBuilder().build()
        return mainRepository.getGlobalWindowList(req)
    }
    /**
     * The uid is read from UserConfigs when the request is built, and score and content are sent
     * as given.
     */
    fun submitComment(
        score: Int,
        content: String
    ): LiveData<Resource<Comment.CommentRes>> {
        // 构造请求
        var req = Comment.CommentReq.newBuilder()
            .setContent(content)
            .setUid(UserConfigs.getUid())
            .setScore(score)
            .build()

        return mainRepository.getComments(req)
    }


    // The names MainFragment uses for the popup queue and its start-up loads.
    fun createPopup(level: Int, pageIndex: Int) = createAlert(level, pageIndex)
    fun addPopup(popup: AlertPriority) = enqueueAlert(popup)
    fun dismissPopup(uniqueness: Int) = dismissAlert(uniqueness)
    /**
     * Only moves an idle popup to ready; it neither shows nor dismisses anything.
     */
    fun onPopupShown(uniqueness: Int) = activateAlert(uniqueness)
    @Suppress("UNCHECKED_CAST")
    fun getCurrentPopup(): LiveData<AlertPriority> = getCurrentAlert() as LiveData<AlertPriority>

    /** Alerts wait for their page, so a tab switch lets the queue look again. */
    fun onTabSwitched() = showNextAlert()

    /** Domain list (fastest host first) when the main page starts. */
    fun initData() = getRemoteUrls()

    /** Banner cache for the next splash, observed while [owner] lives. */
    fun loadStrategy(owner: LifecycleOwner) = loadSplashBanners(owner)

    override fun onCleared() {
        super.onCleared()
    }

}
