/*
 * Exposes the user's own-page data to the UI as LiveData: the profile, public and private albums,
 * two personal lists and the princess data. Most lists follow one pattern. A private
 * MutableLiveData holding a uid acts as a trigger, a Transformations.switchMap lambda turns each
 * uid it receives into a repository LiveData built from a fixed first-page request, and a public
 * getter exposes the result. A caller must push a uid through a request or reset method before the
 * matching result emits anything. profileGet works differently: it fetches in a coroutine and
 * posts into profileResult.
 */
package com.jalberex.video.chat.business.mine

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.DynamicPersonalList
import com.belderia.pepper.proto.UserAlbumList
import com.belderia.pepper.proto.UserProfileInfo
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.AlbumResEntity
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.business.date.DateRepository
import com.jalberex.video.chat.business.date.vo.DateResEntity
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository
import com.jalberex.video.chat.business.mine.interest.InterestUseCase
import com.jalberex.video.chat.business.mine.vo.PrincessGradeAndMediaEntity
import com.jalberex.video.chat.business.profile.ProfileRepository
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.common.UserConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.Resource
import unnamed.onSuccess

class MineViewModel @Inject constructor(
    private val respository: MineRespository,
    private val editInfoRespository: EditInfoRepository,
    private val dateRespository: DateRepository,
    val interestUseCase: InterestUseCase,
    private val profileRepo: ProfileRepository
) : BaseViewModel() {
    private val albumListReq = MutableLiveData<Long>()
    /**
     * Each uid set on albumListReq builds a request for page 1 with 7 non-private albums of that
     * uid, read through albumResult.
     */
    private val albumListRes = Transformations.switchMap(albumListReq) {
        respository.observeAlbumList(
            UserAlbumList.UserAlbumListReq.newBuilder()
                .setUid(it)
                .setPageSize(7)
                .setIntimate(2) // 1 = private, 2 = not private
                .setPage(1)
                .build()
        )
    }
    private val privateAlbumReq = MutableLiveData<Long>()
    /**
     * Same request as the public album list except that intimate is 1, and it is read through
     * privateAlbumList.
     */
    private val privateAlbumRes = Transformations.switchMap(privateAlbumReq) {
        respository.observeAlbumList(
            UserAlbumList.UserAlbumListReq.newBuilder()
                .setUid(it)
                .setPageSize(7)
                .setIntimate(1) // 1 = private, 2 = not private
                .setPage(1)
                .build()
        )
    }
    private val dynamicListRes = MutableLiveData<Long>()
    /**
     * Turns each uid into page 1 with 7 entries of dynamic type 1 from the date repository, read
     * through dynamicListResult. loverListData below differs only in using dynamic type 2.
     */
    private val dynamicListData = Transformations.switchMap(dynamicListRes) {
        dateRespository.personalList(
            DynamicPersonalList.DynamicPersonalListReq.newBuilder()
                .setVuid(it)
                .setDynamicType(1)
                .setPage(1)
                .setPageSize(7)
                .build()
        )
    }

    private val loverListRes = MutableLiveData<Long>()
    private val loverListData = Transformations.switchMap(loverListRes) {
        dateRespository.personalList(
            DynamicPersonalList.DynamicPersonalListReq.newBuilder()
                .setVuid(it)
                .setPage(1)
                .setDynamicType(2)
                .setPageSize(7)
                .build()
        )
    }

    private val userProfileInfo = MutableLiveData<Long>()
    /**
     * Each vuid yields one request that sets several flags to 1 and asks for 7 items in each
     * album, feed video and show video count field. It is read through userProfileInfoResult and
     * triggered by resetUserProfileInfoReq.
     */
    private val userProfileInfoRes = Transformations.switchMap(userProfileInfo) { vuid ->
        respository.observeProfileInfoUpdate(
            UserProfileInfo.Req.newBuilder()
                .setUid(vuid)
                .setStar(1)
                .setFriend(1)
                .setTicket(1)
                .setVideoAuth(1)
                .setPublicAlbumCount(7)
                .setFeedVideoCount(7)
                .setPrivateAlbumCount(7)
                .setUserVoiceRoomSumInfo(1)
                .setRequireVipSupport(1)
                .setShowVideoCount(7)
                .build()
        )
    }

    private val flagResult: LiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>()
    /**
     * The explicit getProfileResult() below would clash with this property's default JVM getter,
     * so the getter is renamed.
     */
    @get:JvmName("profileResultValue")
    val profileResult: LiveData<ProfileResEntity> = MutableLiveData<ProfileResEntity>()
    fun getProfileResult() = profileResult
    fun fetchProfile(uid: Long) = profileGet(uid)

    fun buildMediaList(
        list: List<String>,
        uris: List<Uri>
    ): ArrayList<MediaEntity> {
        val mediaList = arrayListOf<MediaEntity>()
        for (i in list.indices) {
            mediaList.add(
                MediaEntity(
                    "file://" + list[i],
                    uris[i]
                )
            )
        }
        return mediaList
    }

    fun updateAvatar(avatar: String) = editInfoRespository.updateUserProfile(
        UserProfileSet.UserProfileSetReq.newBuilder().setAvatar(avatar).build()
    )

    fun requestPublicAlbums(uid: Long?) {
        // postValue lets this be called off the main thread. A null uid falls back to the
        // signed-in user's uid.
        albumListReq.postValue(uid ?: UserConfig.getMyUid())
    }

    fun resetDynamicListReq() {
        // setValue must run on the main thread. Assigning the same uid again still dispatches,
        // which triggers a fresh request.
        dynamicListRes.value = UserConfig.getMyUid()
    }

    fun resetLoverListReq() {
        loverListRes.value = UserConfig.getMyUid()
    }

    fun requestPrivateAlbums(uid: Long?) {
        privateAlbumReq.postValue(uid ?: UserConfig.getMyUid())
    }

    /** Reloads a profile; for the signed-in uid the repository stores it in UserConfig and the diamond balance. */
    fun refreshUserInfo(uid: Long): LiveData<Resource<ProfileResEntity>> = respository.observeProfile(uid)

    /**
     * Makes the same repository call as refreshUserInfo.
     */
    fun getProfile(uid: Long): LiveData<Resource<ProfileResEntity>> {
        return respository.observeProfile(uid)
    }

    val albumResult: LiveData<Resource<AlbumResEntity>>
        get() = albumListRes

    val dynamicListResult: LiveData<Resource<DateResEntity>>
        get() = dynamicListData

    val loverListResult: LiveData<Resource<DateResEntity>>
        get() = loverListData

    /**
     * The getter calls the repository on every read rather than holding one LiveData.
     */
    val princessGradeAndMedia: LiveData<Resource<PrincessGradeAndMediaEntity>>
        get() = respository.observePrincessGradeAndMedia()

    val privateAlbumList: LiveData<Resource<AlbumResEntity>>
        get() = privateAlbumRes

    val userProfileInfoResult: LiveData<Resource<UserProfileInfo.Res>>
        get() = userProfileInfoRes

    fun resetUserProfileInfoReq() {
        userProfileInfo.value = UserConfig.getMyUid()
    }

    fun profileGet(uid: Long) {
        // Runs the request on the IO dispatcher. Only the success branch is handled, so a failed
        // call posts nothing here.
        viewModelScope.launch(Dispatchers.IO) {
            val req = UserProfileInfo.Req.newBuilder()
                .setUid(uid)
                .setFriend(1)
                .setTicket(1)
                .setRequireVipSupport(1)
                .build()
            profileRepo.getMoreProfile(req)
                .onSuccess {
                    // The response is wrapped in ProfileResEntity and posted from the IO thread.
                    profileResult.postLiveValue(
                        ProfileResEntity(it)
                    )
                }
        }
    }
}
