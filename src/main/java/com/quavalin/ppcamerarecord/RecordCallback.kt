package com.quavalin.ppcamerarecord

/** Progress and outcome of one recording; durations in ms. */
interface RecordCallback {
    fun onRecordSuccess(filePath: String, duration: Long)

    fun onRecordedDurationChanged(duration: Long)

    fun onRecordFailed(e: Throwable?, duration: Long)
}
