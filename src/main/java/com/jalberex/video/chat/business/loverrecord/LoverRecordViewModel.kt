package com.jalberex.video.chat.business.loverrecord

import android.net.Uri
import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.DynamicAdd
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.business.date.DateRepository
import javax.inject.Inject
import unnamed.Resource

/** Publishing a voice "lover record" dynamic with picked photos. */
class LoverRecordViewModel @Inject constructor(
    private val respository: DateRepository
) : BaseViewModel() {

    /** Pairs picked paths with their uris by index (uris must be at least as long as paths). */
    fun toMediaEntities(paths: List<String>, uris: List<Uri>): ArrayList<MediaEntity> {
        val items = ArrayList<MediaEntity>()
        paths.forEachIndexed { index, path ->
            items.add(MediaEntity("file://$path", uris[index]))
        }
        return items
    }

    fun addDynamic(request: DynamicAdd.DynamicAddReq): LiveData<Resource<DynamicAdd.DynamicAddRes>> =
        respository.addDynamic(request)
}
