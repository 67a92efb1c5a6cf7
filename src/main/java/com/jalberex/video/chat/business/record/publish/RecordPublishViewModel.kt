/*
 * Holds the publish caption in a MediatorLiveData that RecordPublishFragment observes, with the
 * repository supplied by constructor injection.
 */
package com.jalberex.video.chat.business.record.publish

import androidx.lifecycle.MediatorLiveData
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import unnamed.RecordPublishRepository

class RecordPublishViewModel @Inject constructor(
    val repository: RecordPublishRepository
) : BaseViewModel() {
    private val textLiveData = MediatorLiveData<String>()
    fun getTextLiveData() = textLiveData
}
