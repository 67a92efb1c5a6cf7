package com.lorsalin.live.business.vo

/** One video profile of the live config: resolution, frame rate and bitrate for a country group. */
class AVConfig {
    var width: Int = 0
    var height: Int = 0
    var fps: Int = 0
    var bitrate: Int = 0

    override fun toString(): String = "AVConfig(width=$width, height=$height, fps=$fps, bitrate=$bitrate)"
}
