package com.lorsalin.live

/**
 * Default listener for LiveRoomNoticeFragment.show, so onDismiss always has something to invoke.
 */
internal object DefaultDismissListener : () -> Unit {
    
    override fun invoke() {
        // do nothing
    }
}
