/*
 * Handles results from a download queue: each finished task is matched back to its DownloadEntity
 * by URL, and its saved path is recorded through GiftManager according to the entity's type, while
 * errors are only logged.
 */
package com.lorsalin.live.business

import com.dorrivo.log.PPLog
import com.lorsalin.live.business.vo.DownloadEntity
import com.lorsalin.live.business.vo.DownloadType
import unnamed.DownloadListener
import unnamed.DownloadTask

class DownloadCallback(val list:List<DownloadEntity>) : DownloadListener() {

    override fun completed(task: DownloadTask?) {
        super.completed(task)
        // find returns the first entity with this URL; if none matches, nothing is saved and the
        // log shows a null name.
        val entity = list.find { it.url == task?.url }
        PPLog.d("GiftManager","下载成功${entity?.entity?.name}")
        if (entity!= null){
            when(entity.type){
                DownloadType.ANIM->{
                    GiftManager.saveAnimResource(entity.url, entity.savePath)
                }
                DownloadType.AUDIO->{
                    GiftManager.saveAudioResource(entity.url, entity.savePath)
                }
                else -> {}
            }
        }
    }

    override fun error(task: DownloadTask?, e: Throwable?) {
        super.error(task, e)
        PPLog.d("GiftManager","下载礼物资源失败"+ e?.message+" 礼物url:"+task?.url)
    }



}
