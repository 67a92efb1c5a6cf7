/*
 * Mutable config holder whose only string list, needVipWatch, starts empty.
 */
package com.lorsalin.live.business.vo

import java.util.ArrayList

class WatchLiveConfig {
   var needVipWatch:ArrayList<String> = arrayListOf()
}
