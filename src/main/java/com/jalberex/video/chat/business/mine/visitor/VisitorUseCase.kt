package com.jalberex.video.chat.business.mine.visitor

import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity
import java.util.concurrent.atomic.AtomicInteger

/**
 * The visitors announced over IM since the app started (VisitorManager): the latest one and how
 * many, shown on the visitor row of the message list.
 */
class VisitorUseCase private constructor() {
    @Volatile
    var lastVisitor: VisitorEntity? = null
        private set
    private val count = AtomicInteger()
    val nativeVisitorCount = MutableLiveData(0)

    fun onVisitor(msg: AigIMContent.MsgUserVisitor) {
        lastVisitor = VisitorEntity(msg.uid, msg.userName, msg.avatar, msg.userSex, null, null)
        nativeVisitorCount.postValue(count.incrementAndGet())
    }

    companion object {
        private val instance by lazy { VisitorUseCase() }

        @JvmStatic
        fun get(): VisitorUseCase? = instance
    }
}
