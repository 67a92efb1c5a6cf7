package com.jalberex.video.chat.business.mine.visitor

import com.belderia.cloud.im.proto.AigIMContent

/**
 * Receives the IM "someone visited you" notices (ChatCenter) and records the visitor, so the
 * say-hi state of that user knows about the visit before the next list load.
 */
class VisitorManager private constructor() {

    fun onReceiveVisitor(msg: AigIMContent.MsgUserVisitor) {
        if (msg.uid != 0L) {
            VisitorHelper.record(listOf(msg.uid))
            VisitorUseCase.get()?.onVisitor(msg)
        }
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { VisitorManager() }

        @JvmStatic
        fun getInstance(): VisitorManager? = instance
    }
}
