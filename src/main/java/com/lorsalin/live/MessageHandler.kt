package com.lorsalin.live

import android.os.Handler
import android.os.Looper

/**
 * Main-looper handler of the live room for delayed UI messages (codes as in
 * [com.lorsalin.live.LiveFloatViewUiLogic]'s companion); pending ones are removed by code.
 */
class MessageHandler : Handler(Looper.getMainLooper())
