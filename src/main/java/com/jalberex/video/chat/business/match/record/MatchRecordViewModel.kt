/*
 * Holds the match-record use case and same-city repository for injection into record screens.
 */
package com.jalberex.video.chat.business.match.record

import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.intracity.SameCityRepository
import javax.inject.Inject

class MatchRecordViewModel @Inject constructor(
    val useCase: MatchRecordUseCase,
    val sameRespository: SameCityRepository,
) : BaseViewModel()
