/*
 * Backs a user profile screen: it loads the profile, live-room info, a merged photo list and a
 * video list, and it handles follow, greeting and album purchase for that user. loadMoreProfile
 * stores userId, and every later follow, greet and paging call uses that id. The two LoadMorePage
 * instances keep their own page counters: resetData seeds them from the first profile response,
 * and appendData advances them as further pages arrive. Follow and greet results are written into
 * fields of the ProfileEntity already held by profileLiveData, so observers of that LiveData are
 * not notified of those changes.
 */
package com.jalberex.video.chat.business.profile

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.UserAlbumBuy
import com.belderia.pepper.proto.UserProfileInfo
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.date.DateRepository
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.business.mine.interest.InterestUseCase
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.SayHiManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveRepository
import com.lorsalin.live.business.live.vo.LiveFollowEntity
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lorsalin.live.gift.vo.LiveInfoRes
import com.videochat.video.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.DiamondBuyUseCase
import kotlinx.coroutines.Dispatchers
import com.jalberex.video.chat.business.profile.FollowRepository
import javax.inject.Inject
import unnamed.Resource
import unnamed.onSuccessOnMain

/**
 * Takes repositories and use cases by injection; interestUseCase and diamondBuyUseCase are also
 * passed on to BaseViewModel.
 */
class ProfileViewModelJalbeRex @Inject constructor(
    private val respository: ProfileRepository,
    private val followRepository: FollowRepository,
    private val mineRespository: MineRespository,
    private val date: DateRepository,
    private val sameRespository: SameCityRepository,
    private val liveRepo: LiveRepository,
    val interestUseCase: InterestUseCase,
    val diamondBuyUseCase: DiamondBuyUseCase,
) : BaseViewModel(interestUseCase, diamondBuyUseCase) {
    /**
     * Exposed both as prompt and through footerEvent(), which return the same LiveData instance.
     */
    private val _prompt = MutableLiveData<Boolean>()
    val prompt: LiveData<Boolean> = _prompt
    fun footerEvent(): LiveData<Boolean> = prompt
    fun labelProvider() = ProfileLabelProvider


    /**
     * Stays 0 until loadMoreProfile runs, so follow, greet and paging calls made before that use
     * uid 0.
     */
    var userId: Long = 0L

    var clickCount = 0


    /**
     * The 11th call is the first to set prompt to true, and every later call sets it again; the
     * count is never reset.
     */
    fun incrementClickCount() {
        clickCount++
        if (clickCount > 10) {
            _prompt.value = true
        }
    }


    /**
     * Declared read-only, but sayHello writes to it through postLiveValue.
     */
    val greetStatus: LiveData<Int> = MutableLiveData<Int>()

    /**
     * Renamed on the JVM because the property's default getter, getProfileLiveData, would clash
     * with the function of that name below.
     */
    @get:JvmName("profileLiveDataValue")
    val profileLiveData = MutableLiveData<ProfileEntity>()
    fun getProfileLiveData() = profileLiveData

    /** The loaded profile, for the tabs of the profile screen. */
    fun profileData(): LiveData<ProfileEntity> = profileLiveData

    val albumEventLiveData = MutableLiveData<Resource<AlbumEntity>>()



    /**
     * The uid comes from the loaded profile, or 0 if none is loaded yet; the caller observes the
     * returned LiveData for the purchase result.
     */
    fun buyAlbum(albumId: String?): LiveData<Resource<UserAlbumBuy.UserAlbumListRes>> {
        return mineRespository.observeAlbumBuy(
            UserAlbumBuy.UserAlbumBuyReq.newBuilder()
                .setUid(profileLiveData.value?.uid ?: 0)
                .setAlbumId(albumId)
                .build()
        )
    }

    /**
     * Wraps the entity in a Resource so observers of albumEventLiveData receive it.
     */
    fun postAlbum(albumEntity: AlbumEntity) {
        albumEventLiveData.value = Resource(albumEntity)
    }

    /**
     * Returns true if any required field is absent. For example, a profile with every field set
     * except height 0 counts as incomplete, and an avatar of "" fails the first check.
     */
    fun isProfileIncomplete(profile: ProfileEntity): Boolean {
        // Each numeric field must be non-null and non-zero; signature only has to differ from "",
        // so whitespace passes.
        val isComplete = !profile.avatar.isNullOrEmpty() &&
                    profile.age != null && profile.age != 0 &&
                    profile.height != null && profile.height != 0 &&
                    profile.weight != null && profile.weight != 0 &&
                    profile.education != null && profile.education != 0 &&
                    profile.occupation != null && profile.occupation != 0 &&
                    profile.signature != null && profile.signature  != ""
        return !isComplete  // Returns true if any required field is missing

    }

    /**
     * Sends the follow request on the IO dispatcher. On success, if a profile is loaded, it shows
     * a gender-specific toast (gender 2 gives liked_her, anything else liked_he), marks the
     * profile as followed and announces the change on the live_event_like bus.
     */
    private fun followAdd() = viewModelScope.launch(Dispatchers.IO) {
        followRepository.addFollow(userId).onSuccessOnMain {
            profileLiveData.value?.let {
                BMApplication.appContext?.let { context ->
                    Toast.makeText(
                        context,
                        if (it.gender == 2) R.string.liked_her else R.string.liked_he,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // Changes the held object in place; observers of profileLiveData are not called
                // again.
                it.followStatus = 1
                LiveEventBus.get<LiveFollowEntity>("live_event_like")
                    .post(LiveFollowEntity(userId, true))
            }
        }
    }

    /**
     * An ApiResponse with code 0 clears followStatus and broadcasts false on the same bus as
     * followAdd. Any other code is shown as a toast, and an ApiResult.Error shows its message, or
     * "" when the message is null.
     */
    private fun followCancel() = viewModelScope.launch(Dispatchers.IO) {
        val res = followRepository.cancelFollow(userId)
        // Result types other than these two branches are ignored.
        when (res) {
            is ApiResponse -> {
                val body = res.data
                if (body.code==0) {
                    profileLiveData.value?.followStatus=0
                    LiveEventBus.get<LiveFollowEntity>("live_event_like")
                        .post(LiveFollowEntity(userId, false))
                }
                else AppUtils.showToast(BMApplication.appContext,body.code)
            }

            is ApiResult.Error -> {
                AppUtils.showErrorMessage(BMApplication.appContext!!,res.message?:"")
            }
        }

    }

    fun toggleFollow() {
        // Only followStatus 1 counts as followed; with no profile loaded this is false, so the
        // call follows.
        val isFollow = profileLiveData.value?.followStatus == 1
        PPLog.i("followStatusLog $isFollow")
        if (!isFollow) {
            followAdd()
        } else {
            followCancel()
        }
    }

    /**
     * When check is false, status 3 is passed instead of the profile's greetStatus. The lambda
     * handed to SayHiManager sends the greet request and, on success, copies the returned status
     * into the profile and into greetStatus.
     */
    fun sayHello(context: Context, check: Boolean) = SayHiManager.handleStatusClick(context,
        if (check) profileLiveData.value?.greetStatus else 3,
        userId, profileLiveData.value?.avatar, profileLiveData.value?.username
    ) {
        viewModelScope.launch {
            sameRespository.greet(userId, 2).onSuccessOnMain {
                profileLiveData.value?.greetStatus = it
                greetStatus.postLiveValue(it)
            }
        }
    }

    val liveInfoLiveData=MutableLiveData<LiveInfoEntity>()
    /**
     * Pages the video list 20 at a time. loadMore asks for page pageIndex + 1 only when
     * canLoadMore allows it, and maps each chatUser entry to a VIDEO AlbumEntity, turning null
     * URLs into "".
     */
    val showLoadMorePage: LoadMorePage<AlbumEntity> = object : LoadMorePage<AlbumEntity>(20) {

        override fun loadMore() {
            super.loadMore()
            if (!canLoadMore()) {
                PPLog.i("currentSize 分页加载finish")
                return
            }
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                val res = date.showList(userId, pageSize, pageIndex + 1)
                // A non-ApiResponse result appends nothing, so the counters stay as they were and
                // the same page can be requested again.
                if (res is ApiResponse) {
                    res.data.chatUser.map { entity ->
                        AlbumEntity(
                            url = entity.realUrl ?: "", type = AlbumType.VIDEO,
                            coverUrl = entity.coverUrl ?: ""
                        )
                    }.apply {
                        // LiveData.setValue must run on the main thread, and the appendData
                        // override updates pageIndex and loadedCount there.
                        withContext(Dispatchers.Main) { appendData.value = this@apply }
                    }
                }
            }
        }
    }
    /**
     * Pages photos 50 at a time, split evenly between private and public albums.
     */
    val picPage = PicLoadMorePage()

    fun loadMoreProfile(id: Long) {
        this.userId = id

        // The live-info request and the profile request run as separate coroutines, so either may
        // finish first.
        viewModelScope.launch(Dispatchers.IO) {
            val res = liveRepo.getLiveInfoCor(id)
            if (res is ApiResponse) {
                val data = res.data as LiveInfoRes
                if (data.liveRoomInfos != null) {
                    // Uses postValue because this runs on the IO dispatcher; a null liveRoomInfos
                    // leaves the previous value in place.
                    liveInfoLiveData.postValue(data.liveRoomInfos)
                }

            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // 50 / 2 = 25 photos of each kind for the first page; the video count uses
            // showLoadMorePage's page size of 20.
            val picLoadCount = picPage.pageSize / 2
            val req = UserProfileInfo.Req.newBuilder()
                .setUid(id).setPrivateAlbumCount(picLoadCount)
                .setPublicAlbumCount(picLoadCount).setRequireVipSupport(1)
                .setShowVideoCount(showLoadMorePage.pageSize)
                .addPrivateAlbumTypes(3)
                .addPublicAlbumTypes(3)
                .build()
            // The success block replaces profileLiveData with a new entity and then rebuilds both
            // paged lists from the same response.
            respository.getMoreProfile(req).onSuccessOnMain { profile ->
                profileLiveData.value = ProfileEntity(profile.profile)

                val priAlbums = profile.privateAlbumsList.mapTo(ArrayList()) {
                    AlbumEntity(it)
                }


                val publicAlbums = profile.publicAlbumsList.mapTo(ArrayList()) {
                    AlbumEntity(it)
                }

                // Fewer than 25 results means that album kind has no more pages, and
                // picPage.loadMore will not request it again. Both checks run before the avatar is
                // added.
                if (priAlbums.size < picLoadCount) picPage.privateEnd = true
                if (publicAlbums.size < picLoadCount) picPage.publicEnd = true

                // 头像作为公开相册的第一张照片
                val albums: ArrayList<AlbumEntity> = if (priAlbums.isEmpty() && publicAlbums.isEmpty()) {
                    // With no albums at all, the avatar is inserted without the emptiness check
                    // used in the other branch.
                    val extra = profile.profile.avatar
                    publicAlbums.apply { add(0, AlbumEntity(extra, AlbumType.PTOTO, extra)) }
                } else {
                    val extra = profile.profile.avatar
                    // Otherwise the avatar is put first only when it is non-empty.
                    if (!extra.isNullOrEmpty()) {
                        publicAlbums.apply { add(0, AlbumEntity(extra, AlbumType.PTOTO, extra)) }
                    } else {
                        publicAlbums
                    }
                }

                // Puts public photos (avatar first) before private ones; entries whose type is not
                // PTOTO are dropped.
                val albumEntities = mergePhotoAlbums(albums, priAlbums)

                // Sets loadedCount to the merged size and pageIndex to 1. PicLoadMorePage does not
                // consult canLoadMore, so a total such as 51 does not stop its paging.
                picPage.resetData.value=albumEntities

                // Each show video goes through DateEntity into a VIDEO AlbumEntity. With 20
                // videos, loadedCount is 20 and canLoadMore is true; with 13 or 0 it is false, so
                // paging ends.
                ArrayList<AlbumEntity>().apply {
                    profile.showVideosList.map {
                        DateEntity(it)
                    }.map {
                        AlbumEntity(
                            url = it.realUrl ?: "", type = AlbumType.VIDEO,
                            coverUrl = it.coverUrl ?: ""
                        )
                    }.let {
                        addAll(it)
                    }
                    showLoadMorePage.resetData.value=this
                }
            }
        }
    }

    /**
     * Keeps only photo entries, with public entries before private ones.
     */
    private fun mergePhotoAlbums(
        pub: ArrayList<AlbumEntity>, pri: ArrayList<AlbumEntity>
    ) = ArrayList<AlbumEntity>().apply {
        addAll(pub.filter { it.type == AlbumType.PTOTO.type })
        addAll(pri.filter { it.type == AlbumType.PTOTO.type })
    }

    /**
     * An inner class because loadMore reads userId, viewModelScope and mineRespository from the
     * view model.
     */
    inner class PicLoadMorePage : LoadMorePage<AlbumEntity>(50) {
        /**
         * The setter logs on every assignment, including false.
         */
        var publicEnd = false
            set(value) {
                field = value
                PPLog.i("loadMorePic 公照加载到底了")
            }

        var privateEnd = false
            set(value) {
                field = value
                PPLog.i("loadMorePic 私照加载到底了")
            }

        /**
         * Skips the request while a previous load is still running or when both kinds have ended.
         * Otherwise it fetches both kinds in parallel for the shared page pageIndex + 1; the call
         * with 1 fills the private list and the call with 2 fills the public list.
         */
        override fun loadMore() {
            if (loadJob?.isCompleted == false) {
                PPLog.i("loadMorePic 还有任务未完成")
                return
            }
            if (privateEnd && publicEnd) {
                PPLog.i("loadMorePic 公照私照均加载到底 无需加载")
                return
            }
            val publicPageSize = pageSize / 2
            val privatePageSize = pageSize / 2
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                val res1 = if (privateEnd) {
                    null
                } else {
                    async {
                        mineRespository.fetchAlbums(
                            userId,
                            privatePageSize,
                            pageIndex + 1,
                            1
                        )
                    }
                }
                val res2 = if (publicEnd) {
                    null
                } else {
                    async {
                        mineRespository.fetchAlbums(
                            userId,
                            publicPageSize,
                            pageIndex + 1,
                            2
                        )
                    }
                }

                // A kind that has already ended gives null here, and a non-ApiResponse result
                // gives an empty list.
                val priAlbums = res1?.await().let {
                    ArrayList<AlbumEntity>().apply {
                        if (it is ApiResponse) {
                            it.data.albums?.let { albums -> addAll(albums) }
                        }
                    }
                }

                val publicAlbums = res2?.await().let {
                    ArrayList<AlbumEntity>().apply {
                        if (it is ApiResponse) {
                            it.data.albums?.let { albums -> addAll(albums) }
                        }
                    }
                }

                // Any page shorter than 25, including one left empty by a failed request, marks
                // that kind as ended.
                if (publicAlbums.size < publicPageSize) publicEnd = true
                if (priAlbums.size < privatePageSize) privateEnd = true

                // Appends only when something arrived, so pageIndex advances only then. For
                // example, after the reset it is 1, a successful load asks for page 2, and the
                // next load asks for page 3.
                mergePhotoAlbums(publicAlbums, priAlbums).apply {
                    if (isNotEmpty()) withContext(Dispatchers.Main) { appendData.value = this@apply }
                }
            }
        }
    }


    /**
     * Holds the paging counters and the current job; subclasses provide loadMore, and the base
     * versions of loadMore and reset do nothing.
     */
    open class LoadMorePage<T>(val pageSize: Int) {

        /**
         * 当前是第几页
         */
        var pageIndex = 0

        /**
         * 当前加载了多少条数据
         */
        var loadedCount = 0

        /**
         * 这一页的加载任务
         */
        var loadJob: Job? = null

        /**
         * 当前页数据
         */
        var resetData: MutableLiveData<List<T>> = object : MutableLiveData<List<T>>() {
            // postValue also ends in setValue on the main thread, so these counters update however
            // the list is delivered.
            override fun setValue(value: List<T>?) {
                PPLog.i("currentSize ${value?.size} $loadedCount")
                // A null list resets loadedCount to 0, which turns off canLoadMore.
                loadedCount = value?.size ?: 0
                pageIndex = 1
                super.setValue(value)
            }
        }

        var appendData: MutableLiveData<List<T>> = object : MutableLiveData<List<T>>() {
            override fun setValue(value: List<T>?) {
                // Adds the new items to the running count and moves to the next page, even when
                // the list is empty.
                loadedCount += value?.size ?: 0
                PPLog.i("currentSize ${value?.size} $loadedCount")
                pageIndex++
                super.setValue(value)
            }
        }

        /**
         * Returns true only when something is loaded, no job is running, and loadedCount is an
         * exact multiple of pageSize. With a page size of 20, a count of 40 allows another page; a
         * count of 37 means the last page was short.
         */
        fun canLoadMore(): Boolean {
            if (loadedCount == 0) {
                return false
            }
            if (loadJob?.isCompleted == false) {
                // 有任务未完成
                PPLog.i("currentSize 有任务未完成")
                return false
            }
            return loadedCount % pageSize == 0
        }

        open fun reset() {

        }

        /**
         * 加载这一页的数据
         */
        open fun loadMore() {

        }
    }

    companion object {
        const val TAG = "ProfileViewModelJalbeRex"
    }
}
