/*
 * Adds bindable state for the end-of-live screen to the requests in LiveBaseViewModel.
 * liveUniqueId starts from UserConfigs.getAvatar(), or an empty string if that is null. uidField
 * starts at 0 until LiveEndFragment sets it from the intent.
 */
package com.lorsalin.live

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.common.UserConfigs
import com.lorsalin.live.business.LiveRepository
import javax.inject.Inject
import unnamed.ContributorRepository

class LiveEndViewModel @Inject constructor(mContributorRespostitory: ContributorRepository, liveRespostitory: LiveRepository) : LiveBaseViewModel(mContributorRespostitory, liveRespostitory) {

    private val contributorRepository: ContributorRepository = mContributorRespostitory
    private val liveRepository: LiveRepository = liveRespostitory

    /**
     * The initial value is set when the view model is built, before any observer is attached.
     */
    var liveUniqueId = MutableLiveData<String>().apply { value = UserConfigs.getAvatar() ?: "" }
    var uidField = ObservableField<Long>(0L)
}
