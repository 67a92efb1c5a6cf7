/*
 * Turns picked file paths into MediaEntity items and builds media edit requests that
 * MineRespository sends, returning its LiveData of Resource results. The photo and video paths
 * differ in type code, cover URL and how intimate is given.
 */
package com.jalberex.video.chat.business.album.edit

import android.net.Uri
import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserMediaEdit.UserMediaEditReq
import com.belderia.pepper.proto.UserMediaEdit.UserMediaEditRes
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.business.mine.MineRespository
import javax.inject.Inject
import unnamed.Resource
import unnamed.UrlUtils
import javax.inject.Singleton

@Singleton
class AlbumEditViewModel @Inject constructor(respository: MineRespository) :
    BaseViewModel() {
    private val repository = respository

    fun buildMediaEntities(list: List<String>, uris: List<Uri>): ArrayList<MediaEntity> {
        val items = ArrayList<MediaEntity>()
        list.forEachIndexed { index, path ->
            val item = MediaEntity("file://$path", uris[index])
            items.add(item)
        }
        return items
    }

    fun submitPhotoEdit(
        realUrl: String,
        intimate: Int,
    ): LiveData<Resource<UserMediaEditRes>> {
        // Any intimate value other than 1 gets the "_200_200" suffix, which UrlUtils.createTypeUrl
        // combines with realUrl to form the cover URL.
        val coverUrl = if (intimate == 1) "_100_100" else "_200_200"
        // Photo requests use type 3, and video requests use type 4; both send edit type 1.
        val req: UserMediaEditReq = UserMediaEditReq.newBuilder()
            .setType(3)
            .setEditType(1)
            .setRealUrl(realUrl)
            .setCoverUrl(UrlUtils.createTypeUrl(realUrl, coverUrl))
            .setIntimate(intimate)
            .build()
        return repository.observeMediaEdit(req)
    }

    fun submitVideoEdit(
        realUrl: String,
        coverUrl: String,
        intimate: Boolean?,
    ): LiveData<Resource<UserMediaEditRes>> {
        val req: UserMediaEditReq = UserMediaEditReq.newBuilder()
            .setType(4)
            .setEditType(1)
            .setRealUrl(realUrl)
            .setCoverUrl(coverUrl)
            .setIntimate(
                if (intimate == true) {
                    1
                } else {
                    0
                }
            )
            .build()
        return repository.observeMediaEdit(req)
    }
}
