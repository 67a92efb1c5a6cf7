/*
 * Builds the album-screen requests from the page's vid and intimate fields and hands them to the
 * two repositories. Album lists flow through one MediatorLiveData. Each loadAlbums call points it
 * at a fresh repository source, so observers of albumResults stay subscribed across reloads.
 * Delete, report and buy each return their own LiveData per call. vid and intimate must be set
 * before loadAlbums or buyAlbum, because the requests read them when they are built.
 */
package com.jalberex.video.chat.business.album.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserAlbumBuy
import com.belderia.pepper.proto.UserAlbumList
import com.belderia.pepper.proto.UserMediaEdit
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.AlbumResEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.mine.MineRespository
import javax.inject.Inject
import unnamed.BlockRepository
import unnamed.Resource

/**
 * The album being previewed: user [vid]'s albums of [intimate] kind, deleting an own entry,
 * reporting another user's entry and buying a locked one.
 */
class AlbumPreviewViewModel @Inject constructor(
    private val repository: MineRespository,
    private val reportRepository: BlockRepository
) : BaseViewModel() {

    var vid: Long = 0L
    var intimate: Int = 0

    /** Diamonds to unlock the entry a page shows (0 = nothing to unlock). */
    var unlockPrice: Int = 0

    private val albums = MediatorLiveData<Resource<AlbumResEntity>>()
    /**
     * Only the latest source is attached. It is remembered here so that the next load can detach
     * it.
     */
    private var albumSource: LiveData<Resource<AlbumResEntity>>? = null

    fun albumResults(): LiveData<Resource<AlbumResEntity>> = albums

    fun loadAlbums() {
        // Detaching the previous source first keeps a late result from an older request from
        // overwriting the new list.
        albumSource?.let { albums.removeSource(it) }
        // Asks for page 1 with a page size of 200, so the list is fetched as a single page.
        val req = UserAlbumList.UserAlbumListReq.newBuilder()
            .setUid(vid).setPage(1).setPageSize(200).setIntimate(intimate).build()
        val source = repository.observeAlbumList(req)
        albumSource = source
        albums.addSource(source) { albums.value = it }
    }

    fun deleteAlbum(albumId: String?, type: Int, realUrl: String?): LiveData<Resource<UserMediaEdit.UserMediaEditRes>> {
        // The server's kind codes differ from AlbumType: VIDEO (1) is sent as 4 and any other type
        // as 3. A null id or url is sent as an empty string.
        val req = UserMediaEdit.UserMediaEditReq.newBuilder()
            .setType(if (type == AlbumType.VIDEO.type) 4 else 3)
            .setEditType(2)
            .setAlbumId(albumId ?: "")
            .setRealUrl(realUrl ?: "")
            .setIntimate(intimate)
            .build()
        return repository.observeMediaEdit(req)
    }

    fun reportViolation(req: ReviewReportViolation.ReportViolationReq) = reportRepository.reviewReport(req)

    fun buyAlbum(albumId: String?): LiveData<Resource<UserAlbumBuy.UserAlbumListRes>> =
        repository.observeAlbumBuy(
            UserAlbumBuy.UserAlbumBuyReq.newBuilder().setUid(vid).setAlbumId(albumId ?: "").build()
        )
}
