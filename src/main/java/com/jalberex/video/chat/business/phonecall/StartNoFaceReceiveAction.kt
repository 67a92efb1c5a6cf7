/*
 * Callback that starts receiving on the shared NoFaceReceiveUseCase instance.
 */
package com.jalberex.video.chat.business.phonecall

import unnamed.NoFaceReceiveUseCase

object StartNoFaceReceiveAction : () -> Unit {
    override fun invoke() {
        NoFaceReceiveUseCase.instance.startReceive()
    }

}
