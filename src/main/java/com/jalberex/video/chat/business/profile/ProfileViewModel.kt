/*
 * Backs a user profile screen. Profile, public album, private album and dynamic post requests are
 * each a MutableLiveData trigger. switchMap turns each new trigger value into a fresh repository
 * LiveData, so observers of the exposed LiveData follow the latest request. Dynamic post paging is
 * tracked by currentPage; loadDynamicPage reuses the vid from the last dynamic request, so
 * requestDynamicList should run first. Follow, block, report and material-complete calls return
 * their repository LiveData directly and share no state here. The build methods turn a
 * ProfileEntity into display strings and labels through ProfileTextHelper and a Fragment.
 */
package com.jalberex.video.chat.business.profile

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.DynamicPersonalList
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowBlockAdd
import com.belderia.pepper.proto.FollowBlockCancel
import com.belderia.pepper.proto.FollowCancel
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserAlbumList
import com.belderia.pepper.proto.UserMaterialComplete
import com.belderia.pepper.proto.UserProfileGet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.AlbumResEntity
import com.jalberex.video.chat.business.date.DateRepository
import com.jalberex.video.chat.business.date.vo.DateResEntity
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ProfileTextHelper
import com.videochat.video.R
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BlockRepository
import com.jalberex.video.chat.business.profile.FollowRepository
import javax.inject.Inject
import unnamed.Resource

class ProfileViewModel @Inject constructor(
    private val respository: ProfileRepository,
    private val followRepository: FollowRepository,
    private val sameRespository: SameCityRepository,
    private val repository: BlockRepository,
    private val mineRespository: MineRespository,
    private val date: DateRepository,
    private val reportRespository: BlockRepository
) : BaseViewModel() {
    /**
     * Each id set here makes profileLive switch to the LiveData from loadProfile for that id.
     */
    private val profileIdReq = MutableLiveData<Long>()
    private val profileLive: LiveData<Resource<ProfileResEntity>> = Transformations.switchMap(profileIdReq) {
        loadProfile(it)
    }

    private var albumListReq = MutableLiveData<Long>()
    private val albumLive: LiveData<Resource<AlbumResEntity>> = Transformations.switchMap(albumListReq) {
        loadAlbums(it)
    }

    private var privateAlbumReq = MutableLiveData<Long>()
    private val privateAlbumLive: LiveData<Resource<AlbumResEntity>> = Transformations.switchMap(privateAlbumReq) {
        loadPrivateAlbums(it)
    }

    /**
     * Starts at 1, the same page requestDynamicList sends, so loadDynamicPage(1) does not reload
     * the first page.
     */
    private var currentPage: Int = 1

    private val dynamicListReq = MutableLiveData<JSONObject>()
    private val dynamicListLive: LiveData<Resource<DateResEntity>> = Transformations.switchMap(dynamicListReq) {
        loadDynamicList(it)
    }


    /**
     * Same query as loadAlbums except intimate is 1, which selects private albums; both fetch only
     * the first page of up to 7 items.
     */
    private fun loadPrivateAlbums(id: Long): LiveData<Resource<AlbumResEntity>> {
        return mineRespository.observeAlbumList(UserAlbumList.UserAlbumListReq.newBuilder()
            .setUid(id)
            .setPageSize(7)
            .setIntimate(1) // 1 = private, 2 = not private
            .setPage(1)
            .build()
        )
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun getPrivateAlbumLive(): LiveData<Resource<AlbumResEntity>> {
        return privateAlbumLive
    }

    fun getProfileLive(): LiveData<Resource<ProfileResEntity>> {
        return profileLive
    }

    private fun loadProfile(id: Long): LiveData<Resource<ProfileResEntity>> {
        return respository.getProfile2(
            UserProfileGet.UserProfileGetReq.newBuilder().setVuid(id)
                .build()
        )
    }


    fun requestMaterialComplete(
        uid: Long,
        list: List<Int>
    ): LiveData<Resource<UserMaterialComplete.UserMaterialCompleteRes>> {
        return respository.getUserMaterialComplete(
            UserMaterialComplete.UserMaterialCompleteReq.newBuilder().addAllInvitationItems(list)
                .setInvitedUid(uid).build()
        )
    }

    private fun loadAlbums(id: Long): LiveData<Resource<AlbumResEntity>> {
        return mineRespository.observeAlbumList(UserAlbumList.UserAlbumListReq.newBuilder()
            .setUid(id)
            .setPageSize(7)
            .setIntimate(2) // 1 = private, 2 = not private
            .setPage(1)
            .build()
        )
    }


    fun getAlbumLive(): LiveData<Resource<AlbumResEntity>> {
        return albumLive
    }

    /**
     * optLong and optInt return 0 when a key is absent. A request built with a null vid has no
     * "vid" key, so it is sent with vuid 0.
     */
    private fun loadDynamicList(obj: JSONObject): LiveData<Resource<DateResEntity>> {
        return date.personalList(DynamicPersonalList.DynamicPersonalListReq
            .newBuilder()
            .setVuid(obj.optLong("vid"))
            .setPage(obj.optInt("page"))
            .setPageSize(20)
            .build()
        )
    }

    fun getDynamicListLive(): LiveData<Resource<DateResEntity>> {
        return dynamicListLive
    }

    /**
     * Only a page different from currentPage posts a request. For example, with currentPage 1,
     * loadDynamicPage(2) posts page 2 and sets currentPage to 2, and a repeated loadDynamicPage(2)
     * does nothing.
     */
    fun loadDynamicPage(page: Int) {
        // value holds the last applied request, not one still waiting after postValue, so the vid
        // is taken from the latest applied request.
        val lastRequest = dynamicListReq.value
        if (page != currentPage) {
            currentPage = page
            val json = JSONObject()
            // With no earlier request lastRequest is null, putting null removes the key, and
            // loadDynamicList then sends vid 0.
            json.put("vid", lastRequest?.optLong("vid"))
            json.put("page", getCurrentPage())
            dynamicListReq.postValue(json)
        }
    }

    fun requestAlbumList(userId: Long) {
        // postValue lets callers run on any thread; the new id reaches switchMap later on the main
        // thread.
        albumListReq.postValue(userId)
    }

    fun requestPrivateAlbumList(userId: Long) {
        privateAlbumReq.postValue(userId)
    }

    fun requestProfile(id: Long?) {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        profileIdReq.value = id
    }

    /**
     * Always asks for page 1 but does not reset currentPage.
     */
    fun requestDynamicList(vid: Long?) {
        val json = JSONObject()
        json.put("vid", vid)
        json.put("page", 1)
        dynamicListReq.postValue(json)
    }


    /**
     * Each call builds a new request and returns a new LiveData that the caller must observe to
     * get the result.
     */
    fun addFollow(followId: Long): LiveData<Resource<FollowAdd.FollowAddRes>> {
        return followRepository.followAdd(
            FollowAdd.FollowAddReq.newBuilder()
                .setFuid(followId)
                .build()
        )
    }

    fun cancelFollow(followId: Long): LiveData<Resource<FollowCancel.FollowCancelRes>> {
        return followRepository.followCancel(
            FollowCancel.FollowCancelReq.newBuilder()
                .setFuid(followId)
                .build()
        )
    }

    /**
     * Block and unblock both use repository, and reportViolation uses it too.
     */
    fun addBlock(vid: Long): LiveData<Resource<FollowBlockAdd.FollowBlockAddRes>> {
        return repository.addBlock(FollowBlockAdd.FollowBlockAddReq.newBuilder().setFuid(vid).build())

    }

    fun cancelBlock(vid: Long): LiveData<Resource<FollowBlockCancel.FollowBlockCancelRes>> {
        return repository.removeBlock(
            FollowBlockCancel.FollowBlockCancelReq.newBuilder().setFuid(vid).build()
        )
    }

    fun reportViolation(req:ReviewReportViolation.ReportViolationReq): LiveData<Resource<ReviewReportViolation.ReportViolationRes>> {
        return repository.reviewReport(req)
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    /**
     * Only logs the clear; the trigger LiveData objects are not reset here.
     */
    public override fun onCleared() {
        super.onCleared()
        Log.i("ProfileViewModel", "onCleared")
    }

    /**
     * Sex and age are always added first. Each later field is skipped only when it equals exactly
     * 0, while null still passes the check. For example, weight 0 is left out, weight 65 is
     * formatted in, and a null height is still passed to the format string. The result is never
     * null.
     */
    fun buildProfileInfo(entity: ProfileEntity, fragment: Fragment): List<String>? {
        val profileInfo = arrayListOf<String>()
        profileInfo.add(ProfileTextHelper.getSexText(fragment, entity.gender))
        profileInfo.add(String.format(AppUtils.getString(R.string.profile_age), entity.age))
        if (entity.weight == null || entity.weight != 0)
            profileInfo.add(String.format(AppUtils.getString(R.string.profile_weight), entity.weight))
        if (entity.height == null || entity.height != 0)
            profileInfo.add(String.format(AppUtils.getString(R.string.profile_height), entity.height))
        if (entity.affection == null || entity.affection != 0)
            profileInfo.add(ProfileTextHelper.getEmotionText(fragment, entity.affection))
        if (entity.education == null || entity.education != 0)
            profileInfo.add(ProfileTextHelper.getEducationText(fragment, entity.education))
        if (entity.occupation == null || entity.occupation != 0)
            profileInfo.add(ProfileTextHelper.getOccupationText(fragment, entity.occupation))

        return profileInfo
    }

    /**
     * interest is parsed as a JSON array text of interest ids. Null or empty text returns an empty
     * list, and malformed text makes the JSONArray constructor throw JSONException.
     */
    fun buildInterestLabels(entity: ProfileEntity?, fragment: Fragment): List<LabelEntity>? {
        val profileInfo = arrayListOf<LabelEntity>()
        if (entity?.interest.isNullOrEmpty()) {
            return profileInfo
        }
        val interestArray = JSONArray(entity?.interest)
        val interestSize = interestArray.length()
        if (interestSize > 0) {
            for (i in 0 until interestSize) {
                // optLong gives 0 for an element that is not a number, and that 0 is still passed
                // on to getInterestLabel.
                val labelEntity = ProfileTextHelper.getInterestLabel(
                    fragment,
                    interestArray.optLong(i)
                )
                profileInfo.add(labelEntity)
            }
        }
        return profileInfo
    }

    /**
     * A null input returns null. Otherwise each label's text is followed by a space and its count,
     * so a label with count 3 becomes its text plus " 3".
     */
    fun buildLabelTexts(list: List<LabelEntity>?, fragment: Fragment): List<String>? {
        if (list == null) return null
        return list.map {
            ProfileTextHelper.getLabelText(fragment, it.labelId) + " ${it.count}"

        }
    }
}
