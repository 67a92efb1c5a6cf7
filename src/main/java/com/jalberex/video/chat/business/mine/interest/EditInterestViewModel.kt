/*
 * Holds the injected InterestUseCase that EditInterestFragment hands to InterestUiLogic.
 */
package com.jalberex.video.chat.business.mine.interest

import com.jalberex.video.chat.base.BaseViewModel

import javax.inject.Inject

class EditInterestViewModel @Inject constructor(
    val interestUseCase: InterestUseCase,
) : BaseViewModel()
