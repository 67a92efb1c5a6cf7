/*
 * Sends an empty login-strategy request to StrategyRepository through one of two queries and
 * returns the repository's result as is; neither method keeps state or sets any field.
 */
package com.jalberex.video.chat.business.message.vm

import com.belderia.pepper.proto.LoginStrategyQuery
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import unnamed.LocalStrategyRepository as StrategyRepository

class LocalStrategyViewModel @Inject constructor(
    private val repository: StrategyRepository
) : BaseViewModel() {

    fun loadStrategy() = repository.queryStrategy(
        LoginStrategyQuery.LoginStrategyReq.newBuilder().build()
    )

    fun loadStrategyAlt() = repository.queryStrategyAlt(
        LoginStrategyQuery.LoginStrategyReq.newBuilder().build()
    )

}
