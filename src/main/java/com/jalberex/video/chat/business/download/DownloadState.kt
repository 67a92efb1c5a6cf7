package com.jalberex.video.chat.business.download

/** Where a download stands. */
enum class DownloadState {
    STARTED,
    COMPLETED,
    FAILED
}

/** The file of a download: its source [url] and where it is stored. */
class DownloadTask(val url: String, val filePath: String)

/** A download's state as [DownloadViewModel.downloadState] reports it. */
class DownloadStatus(val status: DownloadState, val task: DownloadTask?)
