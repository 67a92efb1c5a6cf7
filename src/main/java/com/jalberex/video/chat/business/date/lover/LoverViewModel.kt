/*
 * Turns page requests into repository calls through one switchMap, so each new request replaces
 * the previous page's source and only its result reaches getDateResult. loadFirstPage stores the
 * city that loadMore reuses, so it must run first for further hot-list pages to keep the same
 * city. Delete, report and translate each return a fresh LiveData per call.
 */
package com.jalberex.video.chat.business.date.lover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.DynamicDel
import com.belderia.pepper.proto.DynamicHotList
import com.belderia.pepper.proto.DynamicPersonalList
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserTranslate
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.date.DateRepository
import com.jalberex.video.chat.business.date.vo.DateResEntity
import unnamed.BlockRepository
import unnamed.MessageRepository
import unnamed.Resource
import unnamed.Transformations
import javax.inject.Inject

/**
 * The Lover feed (voice dynamics): a user's own ones when a vid is given, otherwise the hot list of
 * a city. Every page, first or next, arrives on [getDateResult].
 */
class LoverViewModel @Inject constructor(
    private val respository: DateRepository,
    private val messageRepository: MessageRepository,
    private val reportRespository: BlockRepository
) : BaseViewModel() {

    private var cityCode: String? = null

    /**
     * Holds (city, vid, page). Each value set here starts exactly one fetch.
     */
    private val pageReq = MutableLiveData<Triple<String?, Long?, Int>>()

    private val dateResult: LiveData<Resource<DateResEntity>> =
        Transformations.switchMap(pageReq) { (city, vid, page) ->
            if (vid != null && vid != 0L) {
                // A non-zero vid picks the personal list and ignores the city. A null or 0 vid
                // picks the hot list, with a null city sent as empty. For example, vid 0 and page
                // 2 ask the hot list for page 2 at a page size of 20.
                respository.personalList(
                    DynamicPersonalList.DynamicPersonalListReq.newBuilder()
                        .setVuid(vid).setPage(page).setPageSize(PAGE_SIZE).setDynamicType(DYNAMIC_TYPE_LOVER).build()
                )
            } else {
                respository.hotList(
                    DynamicHotList.DynamicHotListReq.newBuilder()
                        .setCity(city ?: "").setPage(page).setPageSize(PAGE_SIZE).setDynamicType(DYNAMIC_TYPE_LOVER).build()
                )
            }
        }

    fun getDateResult(): LiveData<Resource<DateResEntity>> = dateResult

    fun loadFirstPage(cityCode: String?, vid: Long?) {
        this.cityCode = cityCode
        pageReq.value = Triple(cityCode, vid, 1)
    }

    fun loadMore(page: Int, vid: Long?) {
        // Reuses the city from the last loadFirstPage. A null or 0 vid here still yields the hot
        // list.
        pageReq.value = Triple(cityCode, vid, page)
    }

    /**
     * The deletion is sent on its own and does not reload or change the feed's pages.
     */
    fun deleteDynamic(dynamicId: Long): LiveData<Resource<DynamicDel.DynamicDelRes>> =
        respository.deleteDynamic(DynamicDel.DynamicDelReq.newBuilder().setDynamicId(dynamicId).build())

    fun reportViolation(req: ReviewReportViolation.ReportViolationReq): LiveData<Resource<ReviewReportViolation.ReportViolationRes>> =
        reportRespository.reviewReport(req)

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
        /** voice dynamics; 1 is the Show videos */
        const val DYNAMIC_TYPE_LOVER = 2
    }
}
