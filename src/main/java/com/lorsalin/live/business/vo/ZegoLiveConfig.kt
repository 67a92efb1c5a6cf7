/*
 * Mutable config holder with two lists that both start empty. toString renders both lists.
 */
package com.lorsalin.live.business.vo

import java.util.ArrayList

class ZegoLiveConfig {
   var HDCountryList:ArrayList<String>  = arrayListOf()
    var avConfigList: ArrayList<AVConfig> = arrayListOf()
    override fun toString(): String {
        return "ZegoLiveConfig(HDCountryList=$HDCountryList, avConfigList=$avConfigList)"
    }
}
