/*
 * Maps three request LiveData to repository calls with switchMap, one per result stream. A new
 * request on a stream drops that stream's previous source while the other two streams keep theirs.
 * refresh stores the country that loadMore reuses. loadRecommend writes to the same next-page
 * stream, so it replaces any pending next-page load. Deleting, liking and translating each return
 * a fresh LiveData per call.
 */
package com.jalberex.video.chat.business.date.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.DynamiRecommendList
import com.belderia.pepper.proto.DynamicDel
import com.belderia.pepper.proto.DynamicDetail
import com.belderia.pepper.proto.DynamicLike
import com.belderia.pepper.proto.DynamicPersonalList
import com.belderia.pepper.proto.UserTranslate
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.date.DateRepository
import com.jalberex.video.chat.business.date.vo.DateResEntity
import com.jalberex.video.chat.business.intracity.SameCityRepository
import unnamed.MessageRepository
import unnamed.Resource
import unnamed.Transformations
import javax.inject.Inject

/**
 * The Show feed: a user's own videos when a vid is given, otherwise the recommended videos of a
 * country. First pages arrive on [refreshResult], next pages and the trailing recommendations on
 * [loadMoreResult], a single dynamic on [loadResult].
 */
class ShowViewModel @Inject constructor(
    private val respository: DateRepository,
    private val sameRespository: SameCityRepository,
    private val messageRepository: MessageRepository
) : BaseViewModel() {

    /**
     * Set only by refresh and empty until then, so a loadMore before any refresh sends an empty
     * country.
     */
    private var country: String = ""

    private val refreshReq = MutableLiveData<Pair<String, Long>>()
    /**
     * Holds (country, vid, page) for both next pages and recommendations.
     */
    private val moreReq = MutableLiveData<Triple<String, Long, Int>>()
    private val detailReq = MutableLiveData<Long>()

    /**
     * A refresh always asks for page 1.
     */
    private val refreshLive: LiveData<Resource<DateResEntity>> =
        Transformations.switchMap(refreshReq) { (c, vid) -> list(c, vid, 1) }
    private val moreLive: LiveData<Resource<DateResEntity>> =
        Transformations.switchMap(moreReq) { (c, vid, page) -> list(c, vid, page) }
    private val detailLive: LiveData<Resource<DateResEntity>> =
        Transformations.switchMap(detailReq) { id ->
            respository.dynamicDetail(DynamicDetail.DynamicDetailReq.newBuilder().setDynamicId(id).build())
        }

    /** vid != 0: that user's videos; otherwise the country's recommended videos. */
    private fun list(country: String, vid: Long, page: Int): LiveData<Resource<DateResEntity>> =
        if (vid != 0L) {
            // Personal lists are always asked with dynamic type 1. The recommended request sets no
            // type.
            respository.personalList(
                DynamicPersonalList.DynamicPersonalListReq.newBuilder()
                    .setVuid(vid).setPage(page).setPageSize(PAGE_SIZE).setDynamicType(1).build()
            )
        } else {
            respository.recommendList(
                DynamiRecommendList.DynamicRecommendListReq.newBuilder()
                    .setCountry(country).setPage(page).setPageSize(PAGE_SIZE).build()
            )
        }

    fun refreshResult(): LiveData<Resource<DateResEntity>> = refreshLive

    fun loadResult(): LiveData<Resource<DateResEntity>> = detailLive

    fun loadMoreResult(): LiveData<Resource<DateResEntity>> = moreLive

    fun refresh(country: String, vid: Long) {
        this.country = country
        // Setting the same pair again still starts a new fetch, because every value set here
        // reaches the switchMap.
        refreshReq.value = country to vid
    }

    fun loadMore(page: Int, vid: Long) {
        moreReq.value = Triple(country, vid, page)
    }

    /** After the last page of a list, the country's recommendations follow it. */
    fun loadRecommend(country: String?) {
        // A null country is sent as empty. vid 0 forces the recommended branch of list, and the
        // page resets to 1, with the result arriving on loadMoreResult.
        moreReq.value = Triple(country ?: "", 0L, 1)
    }

    fun loadDynamic(dynamicId: Long) {
        // The single dynamic arrives on loadResult, apart from the list streams.
        detailReq.value = dynamicId
    }

    fun delete(dynamicId: Long): LiveData<Resource<DynamicDel.DynamicDelRes>> =
        respository.deleteDynamic(DynamicDel.DynamicDelReq.newBuilder().setDynamicId(dynamicId).build())

    /**
     * Sends the dynamic id together with the author's uid as vuid.
     */
    fun like(dynamicId: Long, uid: Long): LiveData<Resource<DynamicLike.DynamicLikeRes>> =
        respository.likeDynamic(DynamicLike.DynamicLikeReq.newBuilder().setDynamicId(dynamicId).setVuid(uid).build())

    /** Translates a dynamic's text from its language into the app's. */
    fun translate(language: String, text: String): LiveData<Resource<UserTranslate.UserTranslateRes>> =
        messageRepository.translate(
            UserTranslate.UserTranslateReq.newBuilder()
                .setSourceLang(language)
                .setTargetLang(unnamed.LanguageManager.currentLanguage())
                .addSourceTexts(text)
                .build()
        )

    companion object {
        const val PAGE_SIZE = 20
    }
}
