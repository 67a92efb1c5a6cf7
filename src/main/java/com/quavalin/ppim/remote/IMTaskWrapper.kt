package com.quavalin.ppim.remote

import com.belderia.cloud.im.proto.AigIMMessage

/**
 * One message to send. [onSuccess] gets the server's acknowledgement (same msgId, with the
 * msgVersion and receiveTime it stored the message under); [onFail] a code: the server's, or
 * [IMServiceProxy.CODE_NOT_LOGGED_IN] / [IMServiceProxy.CODE_TIMEOUT].
 */
open class IMTaskWrapper(val message: AigIMMessage.AigMessage) {
    open fun onSuccess(ack: AigIMMessage.AigMessage) {}

    open fun onFail(code: Int) {}
}
