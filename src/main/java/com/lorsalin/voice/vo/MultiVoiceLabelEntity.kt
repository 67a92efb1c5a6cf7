package com.lorsalin.voice.vo

/** One label (topic) a host can pick for the voice room. */
data class MultiVoiceLabelEntity(val id: Int, val name: String)
