/*
 * Base for registration step fragments: each page reports one key/value result through
 * getResultParams, and proceedToNextStep hands control to the hosting activity, which advances the
 * page sequence.
 */
package com.jalberex.video.chat.business.login.register

import androidx.databinding.ViewDataBinding
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.lifecycleActivity

abstract class BaseRegisterPage<T : ViewDataBinding> : BaseSimpleFragment<T>() {
    var parentPage: BaseRegisterPage<*>? = null

    /**
     * Does nothing unless hosted by RegisterUserInfoJalbeRexActivity, which owns the page order.
     */
    fun proceedToNextStep() {
        when (val activity = lifecycleActivity) {
            is RegisterUserInfoJalbeRexActivity -> activity.advanceContainFragments()
            else -> {}
        }
    }

    /**
     * Returns the key under which this page's answer is collected, paired with the value, e.g.
     * "gender" to 1.
     */
    abstract fun getResultParams(): Pair<String, Any?>

    open fun onPageShown() {}

    open fun onPageReset() {}

    override fun onEmptyHook() {}
}
